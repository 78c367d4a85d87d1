package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** The app host that also runs work on the main thread. */
public class AppHostImpl extends AppHost {
    private final Handler main = new Handler(Looper.getMainLooper());

    public AppHostImpl() {
    }

    public AppHostImpl(ActivityTracker activityTracker) {
        super(activityTracker);
    }

    /** Runs the action on the main thread: now when called there, else posted. */
    public void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
