package app.launcher;

/** Where the clock item tells Kustom (its live wallpaper and widget apps) about the calendar event it shows. */
public interface CalendarSource {
}
