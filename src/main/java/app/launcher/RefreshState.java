package app.launcher;

import java.util.HashSet;
import java.util.Set;

/** The keys whose shortcuts changed since the last full refresh. */
public final class RefreshState {
    public final Set<Object> changed = new HashSet<>();
    public boolean full = true;

    /** Forgets the partial changes: the next refresh covers everything. */
    public synchronized void reset() {
        changed.clear();
        full = true;
    }

    public synchronized void apply(Set<?> keys) {
        changed.addAll(keys);
        full = false;
    }
}
