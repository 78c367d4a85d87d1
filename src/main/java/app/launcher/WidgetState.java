package app.launcher;

/**
 * What the clock item shows beside the time: the weather, the battery and the calendar's events shown now
 * (UpcomingEvent), and the event, title and subtitle of a state.
 */
public final class WidgetState {
    public final Object weather;
    public final Object battery;
    public final Object calendar;
    public final Object extra;
    /** The event shown (the calendar's next event). */
    public Object event;
    public Label title;
    /** The line below the title. */
    public Object subtitle;

    public WidgetState(Object weather, Object battery, Object calendar, Object extra) {
        this.weather = weather;
        this.battery = battery;
        this.calendar = calendar;
        this.extra = extra;
    }
}
