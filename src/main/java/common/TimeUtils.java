package common;

import android.os.SystemClock;

/** The clock of the home screen's key handling (elapsed real time) and time window checks. */
public final class TimeUtils {

    public long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Whether {@code time} lies at most {@code window} ms before {@code now}. */
    public static boolean isWithin(long time, long window, long now) {
        long elapsed = now - time;
        return elapsed >= 0 && elapsed <= window;
    }
}
