package common;

import android.util.Log;

/** Logs caught errors that the app recovers from. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable error, String message) {
        Log.w("Launcher", message, error);
    }
}
