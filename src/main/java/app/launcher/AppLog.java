package app.launcher;

import android.util.Log;

/** The app's log for framework-level warnings. */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public void warn(String message) {
        Log.w("App", message);
    }

    public void log(String message) {
        Log.i("App", message);
    }
}
