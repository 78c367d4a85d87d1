package app.launcher;

import android.content.SharedPreferences;

/**
 * Reports usage events: every event is counted on the device; it goes to the app's event log only while the user
 * agreed to share usage data.
 */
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
        tracker.trackEvent(event);
        if (hasConsent()) {
            analytics.track(event);
        }
    }
}
