package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view to a rounded rectangle that moves from one rect to another as the animator runs. */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final RectF fromRect;
    public final RectF toRect;
    public final ValueAnimator animator;
    public final float startRadius;
    public final float endRadius;

    public ClipOutlineProvider(RectF fromRect, RectF toRect, ValueAnimator animator, float startRadius, float endRadius) {
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.animator = animator;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float f = animator.getAnimatedFraction();
        int left = Math.round(fromRect.left + (toRect.left - fromRect.left) * f);
        int top = Math.round(fromRect.top + (toRect.top - fromRect.top) * f);
        int right = Math.round(fromRect.right + (toRect.right - fromRect.right) * f);
        int bottom = Math.round(fromRect.bottom + (toRect.bottom - fromRect.bottom) * f);
        outline.setRoundRect(left, top, right, bottom, startRadius + (endRadius - startRadius) * f);
    }
}
