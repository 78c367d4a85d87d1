package app.launcher;

public class CalendarTileAdapterCompanion {
}
