package app.launcher;

public class CalendarEvent {
}
