package app.launcher;

public class EventSource {
}
