package app.launcher;

/** Durations in milliseconds, expressed in other units. */
public final class Durations {
    public static final int ZERO = 0;

    private Durations() {
    }

    /** Whole units in the duration (rounded down). */
    public static long convert(long millis, DurationScale unit) {
        return millis / unit.millis;
    }
}
