/*
 * Immutable pair of longs whose equality compares both fields.
 */
package app.launcher;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (this.first != longPair.first) {
            return false;
        }
        return this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        // The casts keep only the low 32 bits of each field, so pairs that differ only in their
        // high bits collide. For example, (1L<<32, 0) and (0, 0) both hash to 0.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
