package app.launcher;

/** Making time ranges. */
public final class TimeRanges {

    private TimeRanges() {
    }

    /** The range from start up to (not including) end. */
    public static TimeRange between(long start, long end) {
        return new TimeRange(start, end);
    }
}
