package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on a background thread. */
public final class EventQueue {
    /** The executor that takes the queued tasks. */
    public final ExecutorService receiver = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "event-queue");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable task) {
        receiver.execute(task);
    }
}
