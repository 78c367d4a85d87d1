package common;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/** A float property that spring animations animate. */
public abstract class AnimationProperty extends FloatPropertyCompat<Object> {
    public AnimationProperty(String name) {
        super(name);
    }
}
