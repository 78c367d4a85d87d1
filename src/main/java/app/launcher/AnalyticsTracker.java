package app.launcher;

import android.content.Context;
import android.os.Bundle;

public class AnalyticsTracker extends Analytics {
    public AnalyticsTracker(Context context) {
        super(context);
    }

    /** Counts the event (origin: who logged it; the time and parameters are not kept). */
    public void emitEvent(long timeMillis, Bundle params, String origin, String name) {
        track(name);
    }

    /** Sets a user property, with the time it was set (origin: who set it). */
    public void logEvent(String origin, String name, Object value, long timeMillis) {
        counts.edit().putString("property_" + name, String.valueOf(value)).putLong("property_" + name + "_time", timeMillis).apply();
    }
}
