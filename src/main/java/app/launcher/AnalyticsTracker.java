package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

/**
 * Counts the app's usage events on the device (one counter per event name, kept in its own preferences file);
 * nothing leaves the device here.
 */
public class AnalyticsTracker {
    public static final String PREFS = "analytics_events";
    public final SharedPreferences counters;

    public AnalyticsTracker(Context context) {
        this.counters = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void trackEvent(String name) {
        count(name, System.currentTimeMillis());
    }

    private void count(String name, long timeMillis) {
        int count = counters.getInt(name, 0) + 1;
        counters.edit().putInt(name, count).putLong(name + "_last", timeMillis).apply();
        if (Log.isLoggable("Analytics", Log.DEBUG)) Log.d("Analytics", name + " #" + count);
    }

    /** Counts the event at the given time (origin: who logged it; the parameters are not kept). */
    public void emitEvent(long timeMillis, Bundle params, String origin, String name) {
        count(name, timeMillis);
    }

    /** Sets a user property, with the time it was set (origin: who set it). */
    public void logEvent(String origin, String name, Object value, long timeMillis) {
        counters.edit().putString("property_" + name, String.valueOf(value)).putLong("property_" + name + "_time", timeMillis).apply();
    }

    public void logEvent(String name) {
        trackEvent(name);
    }

    public void track(String name) {
        trackEvent(name);
    }

    /** How often the event happened so far. */
    public int countOf(String name) {
        return counters.getInt(name, 0);
    }
}
