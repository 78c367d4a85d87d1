package app.launcher;

/** A span of time [start, end) in epoch milliseconds. */
public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getDuration() {
        return end - start;
    }

    public boolean contains(long time) {
        return time >= start && time < end;
    }
}
