package app.launcher;

import android.os.VibrationEffect;

/** Adds vibration primitives to a composition (Android 11+). */
public final class EffectComposer {
    private EffectComposer() {
    }

    public static VibrationEffect.Composition addPrimitive(VibrationEffect.Composition composition, int primitiveId) {
        return composition.addPrimitive(primitiveId);
    }
}
