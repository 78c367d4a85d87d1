package app.launcher;

/** EventBus. */
public class EventBus {
}
