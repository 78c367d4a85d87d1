package app.launcher;

/** The source the app list is loaded from, with the back-off it keeps after failed loads. */
public class AppListSource {
    /** The first retry waits this long; each further failure doubles it (at most MAX_BACKOFF_MILLIS). */
    public static final long BASE_BACKOFF_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 3_600_000L;

    public int failures;
    public long lastFailureTime;

    public synchronized void onLoadFailed(long now) {
        failures++;
        lastFailureTime = now;
    }

    public synchronized void onLoaded() {
        failures = 0;
        lastFailureTime = 0;
    }

    /** When the next load may be tried (0: now). */
    public synchronized long nextAttemptTime() {
        if (failures == 0) return 0;
        long delay = Math.min(MAX_BACKOFF_MILLIS, BASE_BACKOFF_MILLIS << Math.min(failures - 1, 20));
        return lastFailureTime + delay;
    }
}
