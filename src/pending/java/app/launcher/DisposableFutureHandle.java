/*
 * Adapts a scheduled future to DisposableHandle so that disposing the handle cancels the pending
 * task.
 */
package app.launcher;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposableHandle {
    public final Future future;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    /**
     * Passing false to cancel means a task that is already running is not interrupted; only a run
     * that has not started yet is prevented.
     */
    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
