package app.launcher;

/** Tells the user an item can't be picked (editing it needs Pro). */
public interface SelectionNotifier {
    void rejectSelection();
}
