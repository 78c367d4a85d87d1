package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "contact the developer" sheet with. */
public final class ContactDeveloperState {
    public final ProContext config;
    public final Analytics analytics;
    public final AnalyticsTracker tracker;

    public ContactDeveloperState(ProContext config, Analytics analytics, AnalyticsTracker tracker) {
        this.config = config;
        this.analytics = analytics;
        this.tracker = tracker;
    }
}
