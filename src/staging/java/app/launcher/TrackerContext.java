package app.launcher;

/** TrackerContext. */
public class TrackerContext {
}
