package app.launcher;

public class AppEnvironment {
    public boolean checkedState;
    public Object context;
    public Object themeController;
    public CharSequence titleText;

    /** The measurement service's session, its clock, flags and timeout, and where its events go. */
    public MeasurementSession session;
    public ClockSource clock;
    public PageLoader.Settings settings;
    public SessionTimeout timeout;
    public AnalyticsTracker events;

    public AnalyticsTracker analytics() {
        return events;
    }

    public ClockSource clock() {
        return clock;
    }

    /** Writes the events counted so far before the session is checked. */
    public void flushEvents() {
        events.counts.edit().commit();
    }

    public AppIdFormatter ids() {
        return ((AppContext) context).appIdFormatter;
    }

    public PageLoader.Settings permissions() {
        return settings;
    }

    /** Stops the pending session timeout. */
    public void resetTimer() {
        timeout.cancel();
    }

    public MeasurementSession sessionState() {
        return session;
    }

    public SessionTimeout timeoutHandler() {
        return timeout;
    }
}
