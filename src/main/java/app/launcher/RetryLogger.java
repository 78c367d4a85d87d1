package app.launcher;

/** Reads a kotlin.Result as Java sees it (the value itself, or a Result.Failure). */
public class RetryLogger {
    /** The result's value, or null when it is a failure. */
    public static Object getOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
