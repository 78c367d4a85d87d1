package app.launcher;

import android.app.Application;

/**
 * A step of recreating an activity on old Android versions (posted to the main thread): mode 1 notes the token of the
 * activity being recreated in its lifecycle callbacks, mode 2 unregisters those callbacks from the application.
 */
public final class RecreateTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int mode;

    public RecreateTask(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ((LifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) second);
        }
    }
}
