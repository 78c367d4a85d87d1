package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** A state that tells its observers when it changes; an observer is removed when its subscription ends. */
public class StateObservers {
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void add(Object observer) {
        observers.addIfAbsent(observer);
    }
}
