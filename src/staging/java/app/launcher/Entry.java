package app.launcher;

/** Entry. */
public class Entry {
    // app/launcher/Tracker.java:160  return entry.enabled;
    public Object enabled;
    // app/launcher/Tracker.java:154  return entry.priority;
    public Object priority;
}
