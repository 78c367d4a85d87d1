/*
 * Holds four mutable integer edges, set through the constructor or copied from a row's view, and
 * answers one comparison between pairs of those edges that depends on orientation.
 */
package app.launcher;

import android.view.View;

public final class EdgeBounds {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public EdgeBounds() {}

    public EdgeBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Captures the bounds of the row's view.
     */
    public final void capture(DetailsRow row) {
        // The values come from the view's layout position relative to its parent, so they match
        // the last layout pass.
        View view = row.view;
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
    }

    /**
     * Compares left with top for orientation 1, right with bottom otherwise.
     */
    public final boolean canScroll(int orientation) {
        // For orientation 1 with left 5 and top 3, sub is 2 and the result is true; a difference
        // of exactly 1 gives false.
        int sub = orientation == 1
            ? this.left - this.top
            : this.right - this.bottom;
        return sub > 1;
    }
}
