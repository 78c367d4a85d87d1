package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks run. */
public final class TaskCounter {
    public static final AtomicInteger count = new AtomicInteger();

    private TaskCounter() {
    }
}
