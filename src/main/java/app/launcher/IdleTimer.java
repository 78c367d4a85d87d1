package app.launcher;

/** Counts time without interaction; after five minutes the holder's host is flagged. */
public final class IdleTimer {
    /** What the timer flags. */
    public static final class Holder {
        public final Object host;

        public Holder(Object host) {
            this.host = host;
        }
    }

    public final Holder holder;
    public long currentEpochTime;

    public IdleTimer(Holder holder) {
        this.holder = holder;
    }
}
