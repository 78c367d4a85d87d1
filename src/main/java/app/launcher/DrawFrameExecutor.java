/*
 * Executor that defers each task to a draw pass of the menu activity's decor view. execute stores
 * the task; if the draw listener is registered it invalidates the view, and otherwise it posts a
 * TaskRunnable for the next animation frame. Only the latest task is kept, so a second execute
 * before a draw replaces the first. onDraw runs the pending task at most once. Once the activity's
 * frame state reports ready, or the deadline has passed, it posts this object so that run()
 * detaches the listener outside the draw callback.
 */
package app.launcher;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.concurrent.Executor;

/**
 * Runs submitted tasks on the next draw of the activity's decor view and stops
 * listening once the frame state is ready or ten seconds have passed.
 */
public final class DrawFrameExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final MenuActivity activity;
    public final long deadlineMillis;
    public Runnable pendingRunnable;
    public boolean registered;

    public DrawFrameExecutor(MenuActivity menuActivity) {
        this.activity = menuActivity;
        // Deadline is ten seconds after construction in uptime milliseconds, so time spent in deep
        // sleep does not count.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
        this.registered = false;
    }

    public final void registerOnDraw(final View decorView) {
        // The guard stops the listener from being added twice.
        if (!this.registered) {
            this.registered = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pendingRunnable = runnable;
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        if (this.registered) {
            // invalidate() may only be called on the main thread; other threads must use
            // postInvalidate().
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // While not yet listening, the work is posted for the next animation frame.
        decorView.postOnAnimation(new TaskRunnable(1, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        if (this.pendingRunnable != null) {
            Runnable runnable = this.pendingRunnable;
            runnable.run();
            this.pendingRunnable = null;
            MenuHolder menuHolder = this.activity.frameState;
            boolean z = true;
            // ready is read under the holder's lock.
            synchronized (menuHolder.lock) {
                z = menuHolder.ready;
            }
            if (z) {
                this.registered = false;
                // Removal is posted, not done here, because an OnDrawListener cannot be removed
                // from within onDraw; run() removes it later.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With no task pending, the listener keeps firing on each draw until the deadline passes,
        // and then detachment is scheduled the same way.
        if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
