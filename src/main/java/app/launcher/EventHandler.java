package app.launcher;

/** Handles an event of a media source for the period it belongs to. */
public interface EventHandler {
    void handle(Object source, Object key, Object payload);
}
