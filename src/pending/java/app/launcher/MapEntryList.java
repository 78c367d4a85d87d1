/*
 * Shows a storage's key/value array as a read-only list of map entries. Keys and values are
 * interleaved in pairs, and keyOffset picks which slot of each pair holds the key. With keyOffset
 * 0, index 2 reads its key from slot 4 and its value from slot 5. With keyOffset 1, those swap.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {
    public final MapStorage storage;

    public MapEntryList(MapStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Object get(int i) {
        MapStorage mapStorage = this.storage;
        // Bounds are checked against the pair count, not the array length.
        CollectionUtils.checkIndex(i, mapStorage.size);
        int keyOffset = mapStorage.keyOffset;
        Object key = mapStorage.entries[(i * 2) + keyOffset];
        Objects.requireNonNull(key);
        // XOR 1 picks the other slot of the pair: 0 becomes 1 and 1 becomes 0.
        Object value = mapStorage.entries[(i * 2) + (keyOffset ^ 1)];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int size() {
        return this.storage.size;
    }
}
