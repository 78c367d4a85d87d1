package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** The end of a measurement session: runs its action once the session has been idle for the timeout. */
public final class SessionTimeout {
    public final Runnable action;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SessionTimeout(Runnable action) {
        this.action = action;
    }

    public void schedule() {
        cancel();
        handler.postDelayed(action, MeasurementSession.TIMEOUT_MILLIS);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }

    /** Runs the action now instead of at the timeout. */
    public void fire() {
        cancel();
        action.run();
    }
}
