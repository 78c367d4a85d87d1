/*
 * Immutable holder for five collaborators that are handed over together when it is built.
 */
package app.launcher;

public final class FeedComponents {
    public final Payload repository;
    public final ActivityRef cache;
    public final AnalyticsTracker timer;
    public final Host queue;
    public final ConfigSettings policy;

    /**
     * Each argument goes to the field in the same position, and the field names do not match the
     * types: the Host is stored in queue, the AnalyticsTracker in timer.
     */
    public FeedComponents(Payload payload, ActivityRef activityRef, AnalyticsTracker analyticsTracker, Host multiplexer, ConfigSettings configSettings) {
        this.repository = payload;
        this.cache = activityRef;
        this.timer = analyticsTracker;
        this.queue = multiplexer;
        this.policy = configSettings;
    }
}
