package app.launcher;

/** The clock ticked (or its text changed): the kind of tick and the time it shows. */
public final class TimeTickEvent {
    /** 0 a minute tick, 1 a format or time zone change. */
    public final int kind;
    public final long timeMillis;

    public TimeTickEvent(int kind, long timeMillis) {
        this.kind = kind;
        this.timeMillis = timeMillis;
    }
}
