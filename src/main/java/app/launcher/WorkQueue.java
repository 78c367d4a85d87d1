package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs jobs one after another on its own background thread. */
public final class WorkQueue {
    private final ExecutorService executor;

    public WorkQueue(String name) {
        executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void post(Runnable job) {
        executor.execute(job);
    }
}
