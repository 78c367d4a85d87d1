package app.launcher;

/** Time spans in milliseconds. */
public final class TimeSpans {
    private TimeSpans() {
    }

    public static long toDuration(int amount, SpanUnit unit) {
        return amount * unit.millis;
    }
}
