package app.launcher;

/** The companion object of CalendarController (it has no members of its own). */
public final class CalendarControllerCompanion {
}
