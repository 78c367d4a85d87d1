package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A pool of objects kept for reuse (the secret "reset" commands empty it). */
public class PoolHolder {
    private final List<Object> pool = new ArrayList<>();

    /** Takes an object from the pool, or null when it is empty. */
    public synchronized Object acquire() {
        return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }

    /** Gives an object back to the pool. */
    public synchronized void release(Object item) {
        pool.add(item);
    }

    public synchronized void clear() {
        pool.clear();
    }
}
