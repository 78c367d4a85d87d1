package app.launcher;

/** Completes a pending result exceptionally right away. */
public final class ResultHelper {

    private ResultHelper() {
    }

    /** Throws the failure the result holds (a throwable), or an error saying it has none. */
    public static void setAndThrowImmediate(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        throw new IllegalStateException("Result completed without a value: " + result);
    }
}
