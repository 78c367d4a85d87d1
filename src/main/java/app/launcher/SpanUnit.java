package app.launcher;

/** Units of time spans. */
public enum SpanUnit {
    SECONDS(1000L),
    MINUTES(60_000L),
    HOURS(3_600_000L);

    public final long millis;

    SpanUnit(long millis) {
        this.millis = millis;
    }
}
