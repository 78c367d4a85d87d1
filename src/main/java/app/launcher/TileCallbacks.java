package app.launcher;

/** What the calendar tiles read the date format from: the clock controller (its one implementation). */
public interface TileCallbacks {
}
