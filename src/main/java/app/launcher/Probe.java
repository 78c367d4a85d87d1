package app.launcher;

import android.os.SystemClock;

/** Measures how long something takes: the time since it was made (or last reset), in milliseconds. */
public final class Probe {
    private long start = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - start;
    }

    public void reset() {
        start = SystemClock.elapsedRealtime();
    }
}
