package app.launcher;

public class EventStore {
}
