/*
 * Holds an unbounded pool whose threads come from the given factory and end after sixty idle
 * seconds.
 */
package app.launcher;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedThreadPool {

    public final ThreadPoolExecutor executor;

    public CachedThreadPool(NamedThreadFactory2 threadFactory) {
        // SynchronousQueue stores no tasks, so each one needs an idle thread or a new one.
        executor = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                threadFactory);
    }
}
