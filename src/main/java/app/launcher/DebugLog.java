package app.launcher;

/** The debug log of the billing and profile code: its lines go to the app's log (Logger2). */
public class DebugLog {
    public DebugLog() {
    }

    public static void log(String message) {
        Logger2.log(message);
    }

    /** Logs the message with its argument formatted in. */
    public void logFormat(String format, Object arg) {
        log(String.format(format, arg));
    }
}
