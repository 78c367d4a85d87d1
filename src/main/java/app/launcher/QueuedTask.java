package app.launcher;

/** Hears from the widget controller that its state changed: the clock item shows the new state. */
public interface QueuedTask {
    void removeAtAGlanceHsi();
}
