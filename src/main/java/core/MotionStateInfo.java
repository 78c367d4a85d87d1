package core;

import android.os.Bundle;

import app.launcher.MotionLayoutBase;

/** The state of a motion layout's transition to save and restore: start and end states, progress and velocity. */
public final class MotionStateInfo {
    public final MotionLayoutBase layout;
    public float progress = Float.NaN;
    public float velocity = Float.NaN;
    public int startState = -1;
    public int endState = -1;

    public MotionStateInfo(MotionLayoutBase layout) {
        this.layout = layout;
    }

    /** Takes the layout's current transition. */
    public void record() {
        startState = layout.getStartState();
        endState = layout.getEndState();
        progress = layout.getProgress();
        velocity = layout.getVelocity();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat("motion.progress", progress);
        bundle.putFloat("motion.velocity", velocity);
        bundle.putInt("motion.StartState", startState);
        bundle.putInt("motion.EndState", endState);
        return bundle;
    }

    /** Puts the layout back in the recorded transition. */
    public void apply() {
        if (startState != -1 && endState != -1) {
            layout.setTransition(startState, endState);
        }
        if (!Float.isNaN(progress)) {
            layout.setProgress(progress, Float.isNaN(velocity) ? 0f : velocity);
        }
    }
}
