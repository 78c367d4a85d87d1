package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A component that queues actions and has them run by its dispatcher (on the main thread) in one go. */
public class Manager {
    public final Object dispatcher;
    private final List<Action> pending = new ArrayList<>();

    public Manager(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void enqueue(Action action) {
        pending.add(action);
    }

    /** Runs the queued actions, in order. */
    public void flush() {
        List<Action> actions;
        synchronized (this) {
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Action action : actions) {
            action.perform();
        }
    }
}
