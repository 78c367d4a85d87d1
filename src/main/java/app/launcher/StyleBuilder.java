package app.launcher;

import android.os.Build;
import android.os.VibrationEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Composes a haptic effect from primitives: each call adds a primitive (scale 0..1, primitive id as in
 * VibrationEffect.Composition, delay in ms). The names are the callers' for the same step.
 */
public final class StyleBuilder {
    /** One step of the composition. */
    public static final class Primitive {
        public final float scale;
        public final int primitiveId;
        public final int delayMs;

        Primitive(float scale, int primitiveId, int delayMs) {
            this.scale = scale;
            this.primitiveId = primitiveId;
            this.delayMs = delayMs;
        }
    }

    public final List<Primitive> primitives = new ArrayList<>();

    public StyleBuilder addStroke(float scale, int primitiveId, int delayMs) {
        primitives.add(new Primitive(Math.max(0f, Math.min(1f, scale)), primitiveId, Math.max(0, delayMs)));
        return this;
    }

    public StyleBuilder configure(float scale, int primitiveId, int delayMs) {
        return addStroke(scale, primitiveId, delayMs);
    }

    public StyleBuilder setKeyframe(float scale, int primitiveId, int delayMs) {
        return addStroke(scale, primitiveId, delayMs);
    }

    public StyleBuilder setElevation(float scale, int primitiveId, int delayMs) {
        return addStroke(scale, primitiveId, delayMs);
    }

    public StyleBuilder setRange(float scale, int primitiveId, int delayMs) {
        return addStroke(scale, primitiveId, delayMs);
    }

    /** The composed effect (Android 11+), or null where compositions are not supported. */
    public VibrationEffect build() {
        if (Build.VERSION.SDK_INT < 30 || primitives.isEmpty()) {
            return null;
        }
        VibrationEffect.Composition composition = VibrationEffect.startComposition();
        for (Primitive p : primitives) {
            composition.addPrimitive(p.primitiveId, p.scale, p.delayMs);
        }
        return composition.compose();
    }
}
