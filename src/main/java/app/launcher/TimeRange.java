package app.launcher;

/** A span of time in millis, from first (inclusive) to last (exclusive). */
public final class TimeRange {
    public final long first;
    public final long last;

    public TimeRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public long getStart() {
        return first;
    }

    public long getEndExclusive() {
        return last;
    }

    public long getEnd() {
        return last;
    }

    public boolean contains(long time) {
        return first <= time && time < last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRange && ((TimeRange) other).first == first && ((TimeRange) other).last == last;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(first) + Long.hashCode(last);
    }

    @Override
    public String toString() {
        return first + "..<" + last;
    }
}
