package app.launcher;

/** Reports a handled exception to the error log. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logException(Throwable e) {
        ErrorLogger.logException(e);
    }
}
