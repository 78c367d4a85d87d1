package app.launcher;

/** Receives the app's events to deliver to their listeners. */
public interface EventSink {
}
