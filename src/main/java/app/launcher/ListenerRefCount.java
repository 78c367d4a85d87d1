package app.launcher;

/** How many widget hosts listen (shared: the last one to stop stops the listening). */
public final class ListenerRefCount {
    public int count;
}
