package app.launcher;

import android.animation.ValueAnimator;

/** Moves the scrollbar handle out while pressed (0) and back when released (1), frame by frame. */
public final class ScrollbarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollbarController controller;
    public final ValueAnimator animator;
    public final int kind;

    public ScrollbarUpdateListener(ScrollbarController controller, ValueAnimator animator, int kind) {
        this.controller = controller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animator.getAnimatedFraction();
        float progress = kind == 0 ? fraction : 1.0f - fraction;
        controller.animationProgress = progress;
        controller.dragOffsetX = controller.pressedOffset * progress;
        controller.updateTrack(true);
    }
}
