package app.launcher;

/** Told when the mode of a grouped item (its notification mode) changed. */
public interface ModeListener {
    void onModeChanged(GroupedItem item, int mode);
}
