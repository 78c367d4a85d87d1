package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Runs actions on the main thread. */
public class Dispatcher2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Action action) {
        handler.post(action::perform);
    }
}
