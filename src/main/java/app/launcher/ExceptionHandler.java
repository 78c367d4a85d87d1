package app.launcher;

/** Handles exceptions the app recovers from: they are logged and reported, not thrown. */
public final class ExceptionHandler {
    public static final ExceptionHandler DEFAULT = new ExceptionHandler();

    private ExceptionHandler() {
    }

    public static void handle(Exception e) {
        ExceptionLogger.logException(e);
    }
}
