package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the scrollbar's release animation ends, the handle rests and the bar's visibility is updated. */
public final class ScrollbarAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ScrollbarController controller;

    public ScrollbarAnimatorListener(int kind, ScrollbarController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.dragOffsetX = 0.0f;
        controller.bounceWidth = 0.0f;
        controller.animationProgress = 0.0f;
        controller.updateTrack(true);
        controller.updateVisibility();
    }
}
