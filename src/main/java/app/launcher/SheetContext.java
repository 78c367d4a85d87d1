package app.launcher;

/** The node that owns a dialog sheet: whether the sheet was canceled (dismissed without an answer). */
public class SheetContext extends ViewNode {
    public boolean isCanceled = true;

    /** The sheet was answered: its dismissal is no cancel. */
    public void markAnswered() {
        isCanceled = false;
    }
}
