package app.launcher;

/** Time spans as encoded durations (see {@link TimeSpan}). */
public final class TimeSpans {
    private TimeSpans() {
    }

    public static long toDuration(int amount, SpanUnit unit) {
        return TimeSpan.fromMillis(amount * unit.millis);
    }
}
