package app.launcher;

/** Logs a named user event. */
public final class EventLog {

    private EventLog() {
    }

    public static void log(Object logger, String event) {
        Analytics.logEvent(logger, event);
    }
}
