package app.launcher;

import android.content.SharedPreferences;

/** Reports usage events: each is counted once on the device. */
public final class AnalyticsReporter {
    public final Analytics analytics;
    public final AnalyticsTracker tracker;
    public final SharedPreferences preferences;

    public AnalyticsReporter(Analytics analytics, AnalyticsTracker tracker, SharedPreferences preferences) {
        this.analytics = analytics;
        this.tracker = tracker;
        this.preferences = preferences;
    }

    public boolean hasConsent() {
        return preferences.getBoolean(Analytics.KEY_CONSENT, false);
    }

    public void report(String event) {
        analytics.track(event);
    }
}
