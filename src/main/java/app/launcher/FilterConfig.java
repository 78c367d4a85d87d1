package app.launcher;

/** The trackers of the states that scheduled work waits on. */
public class FilterConfig {
    /** Battery not low. */
    public CacheLock name;
    /** Charging. */
    public CacheLock type;
    /** Storage not low. */
    public CacheLock level;
    /** The network state (connected, unmetered, not roaming, metered). */
    public CacheLock target;
}
