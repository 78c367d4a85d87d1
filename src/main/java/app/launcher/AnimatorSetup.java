package app.launcher;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Sets up the spring of a spring animation (or of a SlideAnimator's); mask bits 2 and 4 leave stiffness and damping at
 * their defaults.
 */
public final class AnimatorSetup {

    private AnimatorSetup() {
    }

    public static SpringAnimation configure(Object animator, float stiffness, float dampingRatio, int mask) {
        SpringAnimation animation = animator instanceof SlideAnimator ? ((SlideAnimator) animator).animation
                : (SpringAnimation) animator;
        SpringForce spring = animation.getSpring() != null ? animation.getSpring() : new SpringForce();
        spring.setStiffness((mask & 2) != 0 ? SpringForce.STIFFNESS_MEDIUM : stiffness);
        spring.setDampingRatio((mask & 4) != 0 ? SpringForce.DAMPING_RATIO_NO_BOUNCY : dampingRatio);
        animation.setSpring(spring);
        return animation;
    }
}
