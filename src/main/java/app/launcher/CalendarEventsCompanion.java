package app.launcher;

/** CalendarEventsCompanion. */
public class CalendarEventsCompanion {
}
