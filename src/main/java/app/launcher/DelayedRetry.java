package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Runs the loader's pending triggers again after a delay (one pending retry at a time). */
public final class DelayedRetry implements Runnable {
    public final PageLoader loader;
    public final AppContext context;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public DelayedRetry(PageLoader loader, AppContext context, int kind) {
        this.loader = loader;
        this.context = context;
        this.kind = kind;
    }

    public synchronized void schedule(long delayMillis) {
        cancel();
        scheduled = true;
        handler.postDelayed(this, delayMillis);
    }

    public synchronized void cancel() {
        if (scheduled) handler.removeCallbacks(this);
        scheduled = false;
    }

    @Override
    public void run() {
        synchronized (this) {
            scheduled = false;
        }
        if (context.isEnabled()) loader.retryPendingTriggers();
    }
}
