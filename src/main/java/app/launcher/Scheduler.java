package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Posts work to the main thread (after a delay, or on a view's queue). */
public final class Scheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Runs the task after the delay while the view is attached (the view's own queue). */
    public static void postDelayed(View view, Runnable task, long delayMillis) {
        view.postDelayed(task, delayMillis);
    }

    /** A loader of the source's items made by a LoaderFactory: its context, source and who hears of the items. */
    public android.content.Context context;
    public DataSource source;
    public ItemCallbacks callbacks;
    public int kind;

    public Scheduler() {
    }

    public Scheduler(android.content.Context context, DataSource source, ItemCallbacks callbacks, int kind) {
        this.context = context;
        this.source = source;
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
