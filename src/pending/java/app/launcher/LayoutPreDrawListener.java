/*
 * Mode 0 treats the target as a CoordinatorLayout and has it handle child view changes before each
 * draw; any other mode treats the target as a TweenConfig and reacts only when its view's rotation
 * has changed.
 */
package app.launcher;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * An {@link android.view.ViewTreeObserver.OnPreDrawListener} whose action depends on <code>mode</code>.
 */
public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;

    public final Object target;

    public LayoutPreDrawListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        int i = mode;
        Object targetL = target;
        switch (i) {
            case 0: {
                CoordinatorLayout layout = (CoordinatorLayout) targetL;
                layout.onChildViewsChanged(0);
                break;
            }
            default: {
                TweenConfig info = (TweenConfig) targetL;
                float rotation = info.view.getRotation();
                // Storing the new rotation before calling the handler makes it fire once per
                // change rather than on every frame.
                if (info.lastRotation != rotation) {
                    info.lastRotation = rotation;
                    info.onRotationChanged();
                }
                break;
            }
        }
        // Returning true lets every draw proceed.
        return true;
    }
}
