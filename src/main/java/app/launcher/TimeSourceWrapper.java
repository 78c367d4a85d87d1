package app.launcher;

import android.os.SystemClock;

/** The system's clocks: time since boot, and the wall clock. */
public class TimeSourceWrapper extends TimeSource implements RealtimeClock {

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
