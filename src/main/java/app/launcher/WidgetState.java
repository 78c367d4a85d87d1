package app.launcher;

/** What the at-a-glance widget shows: the weather, battery and calendar states, and the event, title and subtitle of a state. */
public final class WidgetState {
    public final Object weather;
    public final Object battery;
    public final WidgetState calendar;
    public final Object extra;
    /** The event shown (the calendar's next event). */
    public Object event;
    public Label title;
    /** The line below the title. */
    public Object subtitle;

    public WidgetState(Object weather, Object battery, WidgetState calendar, Object extra) {
        this.weather = weather;
        this.battery = battery;
        this.calendar = calendar;
        this.extra = extra;
    }
}
