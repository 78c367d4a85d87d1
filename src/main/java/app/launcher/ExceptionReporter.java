package app.launcher;

/** Reports exceptions the app recovers from. */
public final class ExceptionReporter {

    private ExceptionReporter() {
    }

    public static void logException(Exception e) {
        ExceptionLogger.logException(e);
    }
}
