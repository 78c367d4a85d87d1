package app.launcher;

/** Dispatches a changed selection of a tracker to whoever shows it. */
public interface SelectionDispatcher {
    void dispatch(Object key, SelectionTracker tracker, boolean changed);
}
