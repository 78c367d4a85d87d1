package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "add an email to keep your purchase" sheet with. */
public final class AccountState {
    public final ProContext config;
    public final SessionState handler;
    public final AnalyticsTracker tracker;
    public final CallbackState callbacks;

    public AccountState(ProContext config, SessionState handler, AnalyticsTracker tracker, CallbackState callbacks) {
        this.config = config;
        this.handler = handler;
        this.tracker = tracker;
        this.callbacks = callbacks;
    }
}
