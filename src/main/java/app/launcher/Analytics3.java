package app.launcher;

public class Analytics3 {
    public static void logEvent(Object source, String event) {
        Analytics.logEvent(source, event);
    }
}
