package app.launcher;

/** Tells which item of a looping list is selected. */
public interface SelectionContext {
    int getSelectedPosition();
}
