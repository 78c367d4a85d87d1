package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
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
        int count = counters.getInt(name, 0) + 1;
        counters.edit().putInt(name, count).putLong(name + "_last", System.currentTimeMillis()).apply();
        if (Log.isLoggable("Analytics", Log.DEBUG)) Log.d("Analytics", name + " #" + count);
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
