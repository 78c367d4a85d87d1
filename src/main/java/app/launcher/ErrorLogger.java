package app.launcher;

import android.util.Log;

/** The app's log of handled errors (written to the system log under one tag). */
public final class ErrorLogger {
    public static final String TAG = "LauncherError";

    private ErrorLogger() {
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }

    public static void logError(Throwable e, String context) {
        Log.w(TAG, context, e);
    }
}
