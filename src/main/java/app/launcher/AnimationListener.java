package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;

import java.util.Collection;

/** Kind 0: the end of one of a group's animations; once all ended, the action runs (told whether one was cancelled). */
public final class AnimationListener implements DynamicAnimation.OnAnimationEndListener {
    public final ListHolder2 group;
    public final int kind;
    public final ViewDetachAction action;

    public AnimationListener(ListHolder2 group, int kind, ViewDetachAction action) {
        this.group = group;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        animation.removeEndListener(this);
        group.ended++;
        if (canceled) {
            group.canceled = 1;
        }
        if (group.ended == ((Collection) group.items).size()) {
            action.invoke(group.canceled != 0);
        }
    }
}
