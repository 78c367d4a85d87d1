package app.launcher;

/** Hands an exception to the app's error handler (which shows or records it). */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void report(ErrorHandler handler, Exception exception) {
        if (handler != null) {
            handler.reportError(exception, null);
        }
    }
}
