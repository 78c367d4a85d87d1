package app.launcher;

import androidx.dynamicanimation.animation.SpringForce;

/** A spring's settings: rest position, stiffness and damping ratio (made into AndroidX's SpringForce when run). */
public final class SpringAnimator {
    public float finalPosition;
    public float stiffness = SpringForce.STIFFNESS_MEDIUM;
    public float dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;

    public SpringAnimator() {
        this(0.0f);
    }

    public SpringAnimator(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringAnimator setStiffness(float stiffness) {
        if (stiffness <= 0) throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        this.stiffness = stiffness;
        return this;
    }

    public SpringAnimator setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) throw new IllegalArgumentException("Damping ratio must be non-negative");
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringAnimator setDamping(float dampingRatio) {
        return setDampingRatio(dampingRatio);
    }

    public SpringForce toSpringForce() {
        return new SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio);
    }
}
