package app.launcher;

/** EventStore. */
public class EventStore {
}
