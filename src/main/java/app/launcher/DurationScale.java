package app.launcher;

/** Units of a duration given in milliseconds. */
public enum DurationScale {
    MILLISECONDS(1L),
    SECONDS(1000L),
    MINUTES(60_000L),
    HOURS(3_600_000L),
    DAYS(86_400_000L);

    public final long millis;

    DurationScale(long millis) {
        this.millis = millis;
    }
}
