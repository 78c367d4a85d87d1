package common;

import android.util.Log;

/** The app's log. */
public final class Logger2 {
    public static final Logger2 logger = new Logger2();

    public void log(String message) {
        Log.i("Launcher", message);
    }
}
