package app.launcher;

/** The time from a network time server, once synced (elapsed realtime offset). */
public final class TimeSync {
    public static final Object lock = new Object();
    public static boolean running;
    public static long time;

    private TimeSync() {
    }
}
