package app.launcher;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

/** A widget that expands and collapses (animated): whether it is expanded, and the animators that run. */
public class AnimationHost {
    public final List<Animator> runningAnimators = new ArrayList<>();
    private boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    /** Expands or collapses it; false when it already was so. */
    public boolean setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return false;
        }
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.end();
        }
        this.expanded = expanded;
        return true;
    }
}
