package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/** The listeners of a tracked state and the lock they are changed under; released when the last one leaves. */
public class CacheLock {
    public final Object mutex = new Object();
    public final Set<Object> entries = new LinkedHashSet<>();
    public boolean released;

    /** Called once no listener is left: the tracker stops tracking until one is added again. */
    public void release() {
        synchronized (mutex) {
            released = true;
        }
    }

    public void add(Object key) {
        synchronized (mutex) {
            entries.add(key);
            released = false;
        }
    }
}
