package app.launcher;

/** CalendarEvent. */
public class CalendarEvent {
}
