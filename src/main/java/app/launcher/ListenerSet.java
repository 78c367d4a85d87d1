package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners registered with a source of events: each is kept once, and notifying goes over a snapshot. */
public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public List<Object> snapshot() {
        return new ArrayList<>(listeners);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }
}
