package app.launcher;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import common.AnimationProperty;

/**
 * A spring animation of one property of a target (a view's translation, scale, rotation, alpha, or a property of its
 * own), run by AndroidX's SpringAnimation. Before it starts, callers may give it a spring's settings, a start velocity
 * and value, and a distance: the value then starts that far from the position it springs to.
 */
public class SlideAnimator {
    public static final AnimationProperty TRANSLATION_X = new ViewProperty("translationX", 0);
    public static final AnimationProperty TRANSLATION_Y = new ViewProperty("translationY", 1);
    public static final AnimationProperty SCALE_X = new ViewProperty("scaleX", 2);
    public static final AnimationProperty SCALE_Y = new ViewProperty("scaleY", 3);
    public static final AnimationProperty ROTATION = new ViewProperty("rotation", 4);
    public static final AnimationProperty ROTATION_X = new ViewProperty("rotationX", 5);
    public static final AnimationProperty ROTATION_Y = new ViewProperty("rotationY", 6);
    public static final AnimationProperty ALPHA = new ViewProperty("alpha", 7);
    /** The property checked after the rotations and before the scales when choosing the smallest visible change. */
    public static final AnimationProperty FALLBACK_PROPERTY = ALPHA;
    /** A reveal grows the view from the start of both axes: first the horizontal scale, then the vertical one. */
    public static final AnimationProperty START = SCALE_X;
    public static final AnimationProperty END = SCALE_Y;
    /** A pressed button shrinks and springs back on both axes. */
    public static final AnimationProperty MODE_PRESS = SCALE_X;
    public static final AnimationProperty MODE_RELEASE = SCALE_Y;
    /** Skipping a track slides the view sideways. */
    public static final AnimationProperty MODE_SKIP = TRANSLATION_X;

    /** The animation that runs the spring. */
    public final SpringAnimation animation;
    /** The spring's settings; null keeps the spring of the animation (set with setSpring, or when made). */
    public SpringAnimator spring;
    public float velocity;
    public float startValue;
    public boolean startValueIsSet;
    /** How far from the final position the value starts (0: from where it is). */
    public float distance;
    /** The smallest change worth drawing; 0 keeps the one chosen for the property. */
    public float minimumChange;
    /** The animation ran to its end (it was not cancelled). */
    public boolean finished;
    /** The spring came to rest at its final position. */
    public boolean isSettled;

    public SlideAnimator(Object target, AnimationProperty property) {
        this(new SpringAnimation(target, property), property);
    }

    public SlideAnimator(Object target, AnimationProperty property, int finalPosition) {
        this(new SpringAnimation(target, property, finalPosition), property);
    }

    private SlideAnimator(SpringAnimation animation, AnimationProperty property) {
        this.animation = animation;
        if (property == ROTATION || property == ROTATION_X || property == ROTATION_Y) {
            animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_ROTATION_DEGREES);
        } else if (property == FALLBACK_PROPERTY) {
            animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_ALPHA);
        } else if (property == SCALE_X || property == SCALE_Y) {
            animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);
        }
        animation.addEndListener((anim, canceled, value, endVelocity) -> {
            finished = !canceled;
            isSettled = !canceled;
        });
    }

    /** The spring force of the animation (null until a final position or spring is given). */
    public SpringForce getSpring() {
        return animation.getSpring();
    }

    public void setSpring(SpringForce force) {
        animation.setSpring(force);
    }

    /** Starts with the settings given: the spring, the minimum change, the start velocity and value. */
    public void start() {
        if (spring != null) {
            SpringForce current = animation.getSpring();
            float finalPosition = current != null ? (float) current.getFinalPosition() : spring.finalPosition;
            animation.setSpring(spring.toSpringForce().setFinalPosition(finalPosition));
        }
        if (minimumChange > 0.0f) {
            animation.setMinimumVisibleChange(minimumChange);
        }
        animation.setStartVelocity(velocity);
        if (startValueIsSet) {
            animation.setStartValue(startValue);
            startValueIsSet = false;
        }
        finished = false;
        isSettled = false;
        animation.start();
    }

    /** Springs to the final position: from {@code distance} before it when a distance is given. */
    public void start(float finalPosition) {
        SpringForce force = spring != null ? spring.toSpringForce() : animation.getSpring();
        if (force == null) {
            force = new SpringForce();
        }
        force.setFinalPosition(finalPosition);
        animation.setSpring(force);
        if (distance != 0.0f) {
            startValue = finalPosition - distance;
            startValueIsSet = true;
        }
        SpringAnimator settings = spring;
        // the spring is set up already: start() keeps it
        spring = null;
        try {
            start();
        } finally {
            spring = settings;
        }
    }

    /** The names some callers give start(finalPosition). */
    public void setAlpha(float finalPosition) {
        start(finalPosition);
    }

    public void setValue(float finalPosition) {
        start(finalPosition);
    }

    public void setTranslation(float finalPosition) {
        start(finalPosition);
    }

    public void cancel() {
        animation.cancel();
    }

    public boolean isRunning() {
        return animation.isRunning();
    }

    public void addEndListener(DynamicAnimation.OnAnimationEndListener listener) {
        animation.addEndListener(listener);
    }

    public void removeEndListener(DynamicAnimation.OnAnimationEndListener listener) {
        animation.removeEndListener(listener);
    }

    public void addListener(DynamicAnimation.OnAnimationEndListener listener) {
        addEndListener(listener);
    }

    /** A property of a view, for the animators of views. */
    private static final class ViewProperty extends AnimationProperty {
        private final int kind;

        ViewProperty(String name, int kind) {
            super(name);
            this.kind = kind;
        }

        @Override
        public float getValue(Object target) {
            View view = (View) target;
            switch (kind) {
                case 0:
                    return view.getTranslationX();
                case 1:
                    return view.getTranslationY();
                case 2:
                    return view.getScaleX();
                case 3:
                    return view.getScaleY();
                case 4:
                    return view.getRotation();
                case 5:
                    return view.getRotationX();
                case 6:
                    return view.getRotationY();
                default:
                    return view.getAlpha();
            }
        }

        @Override
        public void setValue(Object target, float value) {
            View view = (View) target;
            switch (kind) {
                case 0:
                    view.setTranslationX(value);
                    return;
                case 1:
                    view.setTranslationY(value);
                    return;
                case 2:
                    view.setScaleX(value);
                    return;
                case 3:
                    view.setScaleY(value);
                    return;
                case 4:
                    view.setRotation(value);
                    return;
                case 5:
                    view.setRotationX(value);
                    return;
                case 6:
                    view.setRotationY(value);
                    return;
                default:
                    view.setAlpha(value);
            }
        }
    }
}
