package app.launcher;

import android.content.Context;
import android.util.Log;

/** Reports errors that the app recovers from: to the log and to the crash log kept for the next crash report. */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public final Context context;
    /** The crash reporting settings (CrashSettings). */
    public final Object settings;

    public ErrorReporter() {
        this(null, null);
    }

    public ErrorReporter(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Reports the error with a message describing what failed. */
    public void report(Throwable error, String message) {
        record(error, message);
    }

    public static void report(Throwable error) {
        record(error, null);
    }

    /** Reports through the given reporter when it is one, else directly. */
    public static void report(Object reporter, Throwable error) {
        if (reporter instanceof ErrorReporter) {
            ((ErrorReporter) reporter).report(error, (String) null);
        } else {
            record(error, null);
        }
    }

    public static void logException(Throwable error) {
        record(error, null);
    }

    private static void record(Throwable error, String message) {
        Log.e(TAG, message != null ? message : String.valueOf(error), error);
        StartupHolder holder = KoinPlatform.getStartupHolder();
        if (holder != null) {
            CrashController crash = holder.crashController;
            long at = System.currentTimeMillis() - crash.startTimeMillis;
            crash.crashReporter.writeToLog(at, (message != null ? message + ": " : "") + error);
        }
    }

    public void reportError(Throwable error) {
        report(error, (String) null);
    }
}
