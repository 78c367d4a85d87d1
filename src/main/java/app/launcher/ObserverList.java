package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Observers registered with a host (a registration is kept once; iteration sees a snapshot). */
public final class ObserverList {
    private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void register(Object observer) {
        observers.addIfAbsent(observer);
    }

    public void add(Object observer) {
        register(observer);
    }

    public void plusAssign(Object observer) {
        register(observer);
    }

    public void remove(Object observer) {
        observers.remove(observer);
    }

    public void minusAssign(Object observer) {
        remove(observer);
    }

    public List<Object> snapshot() {
        return new ArrayList<>(observers);
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }
}
