/*
 * FutureTask that passes its outcome to a ResultCallback when it finishes. On success the callback
 * receives the callable's value cast to TaskResult. If get throws, it receives a TaskResult that
 * wraps the exception.
 */
package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public final ResultCallback callback;

    public CallbackFutureTask(final ResultCallback callback, Callable callable) {
        super(callable);
        this.callback = callback;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        ResultCallback resultCallback = this.callback;
        // A cancelled task notifies no callback.
        if (isCancelled()) {
            return;
        }
        try {
            resultCallback.onResult((TaskResult) get());
        } catch (InterruptedException | ExecutionException e) {
            resultCallback.onResult(new TaskResult(e));
        }
    }
}
