/*
 * Interpolates floats as FloatEvaluator does but snaps any result below 0.1 to 0; for example,
 * fraction 0.05 from 0 to 1 gives 0.05, which is returned as 0.0.
 */
package app.launcher;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    /**
     * Must be set before evaluate is called, because it is never assigned here.
     */
    public FloatEvaluator floatEvaluator;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float result = floatEvaluator.evaluate(fraction, start, end);
        if (result < 0.1f) {
            return Float.valueOf(0.0f);
        } else {
            return Float.valueOf(result);
        }
    }
}
