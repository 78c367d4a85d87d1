package app.launcher;

import android.util.Log;

/** The app's debug log: levels as in android.util.Log, exceptions reported to the crash log too. */
public class Logger {
    private static final Logger DEFAULT = new Logger("Launcher");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger get() {
        return DEFAULT;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void log(String format, Object... args) {
        DEFAULT.debug(String.format(format, args));
    }

    public static void logException(Throwable error) {
        ErrorReporter.logException(error);
    }
}
