/*
 * Reacts to layout changes of a view driven by a carousel layout manager. When any edge of the
 * view's bounds has moved, it posts a LayoutUpdater built with 5 and the manager to the view, so
 * that work runs later rather than inside this callback. Both values of kind lead to the same
 * work.
 */
package app.launcher;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Both branches are identical, so 0 and any other kind behave the same.
        switch (kind) {
            case 0:
            {
                // getClass() throws NullPointerException on a null manager, so a missing manager
                // fails here before anything is posted.
                layoutManager.getClass();
                // All four edges are compared, so a relayout with the same bounds posts nothing.
                // For example, left 0→0, top 0→0, right 100→100 and bottom 50→50 posts nothing.
                if (left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    view.post(new LayoutUpdater(5, layoutManager));
                }
                break;
            }
            default:
            {
                layoutManager.getClass();
                if (left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    view.post(new LayoutUpdater(5, layoutManager));
                }
                break;
            }
        }
    }
}
