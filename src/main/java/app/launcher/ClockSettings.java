package app.launcher;

import android.content.SharedPreferences;

/** The clock's hour format: the system's (0), 12-hour (1) or 24-hour (2). */
public class ClockSettings {
    static final String KEY_HOUR_FORMAT = "dralalio.launcher.key.CLOCK_HOUR_FORMAT";

    public final SharedPreferences prefs;

    public ClockSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getHourFormat() {
        return prefs.getInt(KEY_HOUR_FORMAT, 0);
    }

    /** Moves to the next hour format and returns it. */
    public int cycleHourFormat() {
        int next = (getHourFormat() + 1) % 3;
        prefs.edit().putInt(KEY_HOUR_FORMAT, next).apply();
        return next;
    }
}
