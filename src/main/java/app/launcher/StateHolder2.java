/*
 * Holds an active flag, a StateLock built with 0, and an empty untyped HashMap of entries.
 */
package app.launcher;

import java.util.HashMap;

public final class StateHolder2 {
    public boolean active;
    public final StateLock lock;
    public final HashMap entries;

    public StateHolder2() {
        active = false;
        lock = new StateLock(0);
        entries = new HashMap();
    }
}
