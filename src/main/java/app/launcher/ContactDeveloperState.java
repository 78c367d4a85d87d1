package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "contact the developer" sheet with. */
public final class ContactDeveloperState {
    public final ProContext config;
    public final Analytics analytics;
    public final AnalyticsTracker tracker;
    public Preferences preferences;
    public LauncherModel launcherModel;

    public ContactDeveloperState(ProContext config, Analytics analytics, AnalyticsTracker tracker) {
        this.config = config;
        this.analytics = analytics;
        this.tracker = tracker;
    }

    public ContactDeveloperState(Analytics analytics, Preferences preferences, LauncherModel launcherModel) {
        this(null, analytics, null);
        this.preferences = preferences;
        this.launcherModel = launcherModel;
    }
}
