package app.launcher;

import android.util.Log;

/** The measurement log: channels by priority (verbose, warning, error) that format their arguments into one line. */
public class AppIdFormatter {
    public static final String TAG = "Measurement";

    /** One priority of the log. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            if (!Log.isLoggable(TAG, priority)) return;
            StringBuilder line = new StringBuilder(message);
            for (Object a : args) line.append(", ").append(a);
            Log.println(priority, TAG, line.toString());
        }

        public void logArgs(String message, Object a, Object b, Object c) {
            log(message, a, b, c);
        }

        public void logPair(Object a, Object b, String message) {
            log(message, a, b);
        }

        public void logMessage(String message, Object value) {
            log(message, value);
        }
    }

    public final Channel logger = new Channel(Log.VERBOSE);
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel warnLog = new Channel(Log.WARN);
    public final Channel errorLog = new Channel(Log.ERROR);

    public static LogSafeId wrap(String value) {
        return value == null ? null : new LogSafeId(value);
    }

    public static LogSafeId toLogSafeId(String value) {
        return wrap(value);
    }
}
