package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A tracked state (a Boolean, or the network's SpecInfo), its listeners and the lock they are changed under; released
 * when the last listener leaves.
 */
public class CacheLock implements BackupOperationState, StatusTracker {
    public final Object mutex = new Object();
    public final Set<Object> entries = new LinkedHashSet<>();
    public boolean released;
    /** The state as it was last read. */
    public volatile Object value;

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

    /** The state now, as the constraint checks compare it. */
    public Object getMinSdk() {
        return value;
    }
}
