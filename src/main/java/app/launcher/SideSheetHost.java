package app.launcher;

/**
 * Settles a side sheet into the state it was let go towards (posted while the sheet still moves): the sheet's
 * behavior, its drag tracker and the state it goes to.
 */
public class SideSheetHost {
    public final Object sheet;
    public final DragCallback dragCallback;
    public int pendingState;
    public boolean pending;

    public SideSheetHost(Object sheet, DragCallback dragCallback) {
        this.sheet = sheet;
        this.dragCallback = dragCallback;
    }

    /** Keeps settling towards the state: checks again on the next frame. */
    public void applyState(int state) {
        pendingState = state;
        if (!pending && dragCallback != null && dragCallback.view != null) {
            pending = true;
            dragCallback.view.postOnAnimation(new LayoutUpdater(7, this));
        }
    }
}
