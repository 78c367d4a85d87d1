package app.launcher;

/** Subscribes to a source of events. */
public interface Subscriber {
}
