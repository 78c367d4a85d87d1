package app.launcher;

/** Records a named usage event. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void track(Analytics tracker, String event) {
        tracker.trackEvent(event);
    }
}
