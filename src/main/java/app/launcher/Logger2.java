package app.launcher;

import android.os.SystemClock;
import android.util.Log;

/**
 * The app's log: each line goes to logcat and into the crash reporter's log of the last events before a crash
 * (INSTANCE, instance, logger and debugLog all name this one log).
 */
public final class Logger2 {
    private static final String TAG = "Launcher";
    private static final long START = SystemClock.elapsedRealtime();

    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 instance = INSTANCE;
    public static final Logger2 logger = INSTANCE;
    public static final Logger2 debugLog = INSTANCE;

    private Logger2() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
        record("I", message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
        record("D", message);
    }

    /** A debug line made with String.format. */
    public void debug(String format, Object... args) {
        debug(String.format(format, args));
    }

    public void warn(String message) {
        Log.w(TAG, message);
        record("W", message);
    }

    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
        record("E", error != null ? message + ": " + error : message);
    }

    private static void record(String level, String message) {
        try {
            KoinPlatform.getStartupHolder().crashController.crashReporter
                    .writeToLog(SystemClock.elapsedRealtime() - START, level + " " + message);
        } catch (RuntimeException ignored) {
            // logging never fails the caller
        }
    }
}
