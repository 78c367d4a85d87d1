package app.launcher;

/** Reads the failure out of a kotlin.Result value. */
public final class ResultErrors {
    private ResultErrors() {
    }

    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** A failed result of the exception, as a kotlin.Result value holds it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
