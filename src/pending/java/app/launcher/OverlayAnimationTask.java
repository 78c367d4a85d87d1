/*
 * Animates an overlay layout's top action bar vertically. Before starting, it halts any running
 * hide-offset animation and stores the new animator on the layout. Its listener is the layout's
 * shared top animator listener.
 */
package app.launcher;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout overlay;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ActionBarOverlayLayout overlay = this.overlay;
        // mode 0 slides the action bar back in, any other mode slides it out
        switch (i) {
            case 0:
                // Halting first stops two animators from driving translationY at the same time.
                overlay.haltActionBarHideOffsetAnimations();
                // Storing the animator on the layout lets a later halt cancel it.
                overlay.mCurrentActionBarTopAnimator = overlay.mActionBarTop.animate().translationY(0.0f).setListener(overlay.mTopAnimatorListener);
                return;
            default:
                overlay.haltActionBarHideOffsetAnimations();
                // Moving up by the bar's full height puts it just above the top edge; a 56-pixel
                // bar ends at translationY -56.
                overlay.mCurrentActionBarTopAnimator = overlay.mActionBarTop.animate().translationY(-overlay.mActionBarTop.getHeight()).setListener(overlay.mTopAnimatorListener);
                return;
        }
    }

    public OverlayAnimationTask(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.overlay = actionBarOverlayLayout;
    }
}
