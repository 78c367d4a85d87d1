package app.launcher;

import java.util.LinkedHashMap;

/** A map of values recorded at one moment (optionally ordered by access). */
public final class SnapshotMap extends LinkedHashMap<Object, Object> {
    public SnapshotMap(boolean accessOrder) {
        super(16, 0.75f, accessOrder);
    }
}
