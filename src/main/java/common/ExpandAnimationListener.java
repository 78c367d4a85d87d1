package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Shows a view as it starts expanding from a smaller rect, and runs an end action on it when the animation ends. */
public final class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final View target;
    /** The part of the target visible when the expansion starts. */
    public final Rect fromRect;
    public final Function1<View, ?> endAction;

    public ExpandAnimationListener(View target, Rect fromRect, Function1<View, ?> endAction) {
        this.target = target;
        this.fromRect = fromRect;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endAction.invoke(target);
    }
}
