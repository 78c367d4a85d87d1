package app.launcher;

/** EventViewHolder. */
public class EventViewHolder {
    public CalendarTileAdapter arg0;
    public View view;
    // app/launcher/CalendarTileAdapter.java:98  holder = new EventViewHolder(this, view);
    public EventViewHolder(CalendarTileAdapter arg0, View view) {
        this.arg0 = arg0;
        this.view = view;
    }
}
