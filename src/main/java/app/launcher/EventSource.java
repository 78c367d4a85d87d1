package app.launcher;

/** EventSource. */
public class EventSource {
}
