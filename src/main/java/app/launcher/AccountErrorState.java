package app.launcher;

import app.ProContext;

/** What the purchase screen builds the account error sheet with. */
public final class AccountErrorState {
    public final ProContext config;
    public final AnalyticsTracker tracker;
    public final CallbackState callbacks;

    public AccountErrorState(ProContext config, AnalyticsTracker tracker, CallbackState callbacks) {
        this.config = config;
        this.tracker = tracker;
        this.callbacks = callbacks;
    }
}
