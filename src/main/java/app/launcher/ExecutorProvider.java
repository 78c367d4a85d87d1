package app.launcher;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Executors that run on the app's coroutine dispatchers. */
public final class ExecutorProvider {

    private ExecutorProvider() {
    }

    public static Executor executorFor(Object dispatcher) {
        if (dispatcher instanceof Executor) {
            return (Executor) dispatcher;
        }
        return ExecutorsKt.asExecutor((CoroutineDispatcher) dispatcher);
    }
}
