package app.launcher;

import android.animation.Animator;

/** Starts an animator when run (posted to a view so that it starts once the view is laid out); the id names the poster. */
public final class AnimatorStarter implements Runnable {
    public final int id;
    public final Animator animator;

    public AnimatorStarter(int id, Animator animator) {
        this.id = id;
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
