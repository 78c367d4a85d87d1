package app.launcher;

import android.view.View;

/**
 * Moves a drag handle within its panel: the position is clamped to where the handle may go, and the handle follows.
 */
public abstract class DragHandleController {
    public final Object panel;
    public final View handle;
    public int position;

    public DragHandleController(Object panel, View handle) {
        this.panel = panel;
        this.handle = handle;
    }

    /** The drag ended: the handle rests where it is. */
    public void onRefresh() {
    }

    public abstract int getMaxOffset();

    public abstract int getStartIndex();

    /** Limits a new position to the allowed range (by default, 0 to the maximum offset). */
    public int clampPosition(int newPosition) {
        return Math.max(0, Math.min(newPosition, getMaxOffset()));
    }

    /** Moves the handle by the given distance (velocity is the drag speed); returns the new position. */
    public int scrollBy(int distance, float velocity) {
        position = clampPosition(position + distance);
        if (handle != null) {
            handle.setTranslationY(position - handle.getTop() - handle.getHeight() / 2f);
        }
        return position;
    }
}
