package app.launcher;

/** Logs an event on the app's analytics (see Analytics.logEvent). */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static void logEvent(Object analytics, String event) {
        Analytics.logEvent(analytics, event);
    }
}
