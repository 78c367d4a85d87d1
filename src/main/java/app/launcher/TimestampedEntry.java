/*
 * Immutable record pairing a CacheValue with an int count and a millisecond timestamp; the
 * constructor stores all three without checks.
 */
package app.launcher;

public final class TimestampedEntry {
    public final CacheValue value;
    public final int count;
    public final long timestampMillis;

    public TimestampedEntry(
            CacheValue value, int count,
            long timestampMillis) {
        this.value = value;
        this.count = count;
        this.timestampMillis = timestampMillis;
    }
}
