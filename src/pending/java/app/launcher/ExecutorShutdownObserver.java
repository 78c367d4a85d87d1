/*
 * Wraps another observer and shuts its thread pool down after a callback. Each item or error is
 * forwarded to the delegate, then the executor is shut down in a finally block.
 */
package app.launcher;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends CollectionUtils {
    public final CollectionUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(CollectionUtils costListener, ThreadPoolExecutor executorService) {
        this.delegate = costListener;
        this.executor = executorService;
    }

    @Override
    public final void onItem(CombineFactory item) {
        ThreadPoolExecutor executorService = this.executor;
        // The finally block makes shutdown run even if the delegate throws; that exception still
        // propagates after shutdown.
        try {
            this.delegate.onItem(item);
        } finally {
            executorService.shutdown();
        }
    }

    @Override
    public final void onError(Throwable error) {
        ThreadPoolExecutor executorService = this.executor;
        try {
            this.delegate.onError(error);
        } finally {
            executorService.shutdown();
        }
    }
}
