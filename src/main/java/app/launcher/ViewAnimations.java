package app.launcher;

/** The animators attached to views. */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /** Sets (or with null, cancels) the animator running on the holder. */
    public static void setAnimator(Object holder, android.animation.Animator animator) {
        Object previous = ViewOps.animatorMap.get(holder);
        if (previous instanceof android.animation.Animator) {
            ((android.animation.Animator) previous).cancel();
        }
        if (animator == null) {
            ViewOps.animatorMap.remove(holder);
        } else {
            ViewOps.animatorMap.put(holder, animator);
        }
    }
}
