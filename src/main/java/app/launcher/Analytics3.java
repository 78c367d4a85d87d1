package app.launcher;

public class Analytics3 {
    /** Logs the event on the analytics source (see Analytics2.logEvent). */
    public static void logEvent(Object source, String event) {
        Analytics2.logEvent(source, event);
    }
}
