package app.launcher;

/** Decides which calendar events the calendar tiles show (the graph provides the implementation). */
public interface CalendarFilter {
}
