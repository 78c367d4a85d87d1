package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

public abstract class HsiIdGenerator {
    public static final AtomicLong sequence;
    public static final AtomicLong SUB_ID_BASE;

    static {
        sequence = new AtomicLong();
        SUB_ID_BASE = new AtomicLong(1L << 39);
    }


    public static long createId(LauncherItem launcherItem, int subId) {
        // the sub id occupies the upper 32 bits
        final long id = toUniqueId(launcherItem.itemKey) | ((long)subId << 32);
        return id;
    }

    public static long toUniqueId(HsiKey hsiId) {
        // A zero value is rejected rather than returned, so no id built here has zero in this
        // field.
        if (hsiId.value == 0) {
            throw new IllegalArgumentException("invalid sub id - the generated HsiId would not be unique".toString());
        }
        return hsiId.getId();
    }

    /** The unique id of an item's key: its packed type and id (see ItemKey.hash). */
    public static long toUniqueId(ItemKey key) {
        // Masking keeps only the low 32 hash bits, so keys that differ only in higher bits get the
        // same id.
        return toUniqueId(new HsiKey(key.hash() & 0xFFFFFFFFL));
    }
}
