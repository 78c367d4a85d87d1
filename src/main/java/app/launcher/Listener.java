package app.launcher;

/** Told when an observed item changed; dirty tells whether it still has to be saved. */
public interface Listener {
    void onChanged(Object item, boolean dirty);
}
