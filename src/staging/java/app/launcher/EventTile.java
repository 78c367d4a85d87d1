package app.launcher;

/** EventTile. */
public class EventTile {
}
