package app.launcher;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger("Launcher");
    public static final AppLogger INSTANCE = instance;

    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
