package app.launcher;

public class CalendarEventsCompanion {
}
