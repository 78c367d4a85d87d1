package app.launcher;

/** CalendarTileAdapterCompanion. */
public class CalendarTileAdapterCompanion {
}
