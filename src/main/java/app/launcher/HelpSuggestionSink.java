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

    /** Adds a suggested article to the help dialog: tapping it counts the event and opens the article. */
    public void addSuggestion(DialogBuilder builder, CharSequence title, CharSequence description, int iconRes, String url,
                              String event) {
        DialogHelper2.addItem(builder, url, title, description, builder.getDrawable(iconRes), (Runnable) () -> {
            Analytics.logEvent(tracker, event);
            UrlLauncher.openUrl(builder.context, url);
        });
    }
}
