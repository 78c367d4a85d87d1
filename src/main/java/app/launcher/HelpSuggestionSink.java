package app.launcher;

/** Where the help dialog's suggestions go: the host that opens them and the tracker that counts their use. */
public final class HelpSuggestionSink {
    public final AppHost host;
    public final AnalyticsTracker tracker;
    /** The same tracker, under the name the help actions read it. */
    public final AnalyticsTracker eventName;

    public HelpSuggestionSink(AppHost host, AnalyticsTracker tracker) {
        this.host = host;
        this.tracker = tracker;
        this.eventName = tracker;
    }
}
