/*
 * Pairs a byte payload with a timestamp; ordering compares timestamps only, so two instances with
 * equal times compare as 0 whatever their payloads.
 */
package app.launcher;

public final class TimestampedPayload implements Comparable<TimestampedPayload> {
    public final long timestamp;
    public final byte[] payload;

    public TimestampedPayload(long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public int compareTo(TimestampedPayload o) {
        return Long.compare(timestamp, o.timestamp);
    }
}
