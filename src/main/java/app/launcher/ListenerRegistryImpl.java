package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registry of state listeners (an account's, a controller's): listeners are added and removed, and told in order. */
public class ListenerRegistryImpl implements ListenerRegistry {
    public final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(StateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }
}
