package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Resumes a waiting coroutine when the animation ended (once), and stops listening. */
public final class AnimationEndCallback implements DynamicAnimation.OnAnimationEndListener {
    public final Object animator;
    public final int kind;
    public final Continuation continuation;
    private boolean resumed;

    public AnimationEndCallback(Object animator, int kind, Continuation continuation) {
        this.animator = animator;
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        animation.removeEndListener(this);
        if (!resumed) {
            resumed = true;
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
