/*
 * Evaluates integer keyframes by returning a value between a keyframe's start and end integers for
 * a given progress.
 */
package app.launcher;

import java.util.List;

public final class IntegerKeyframeEvaluator extends KeyframeEvaluatorBase {
    public IntegerKeyframeEvaluator(List list) {
        super(list);
    }

    public final int evaluateInteger(KeyframeData kf, float elapsed) {
        if (kf.startValue == null || kf.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Object startValue = kf.startValue;
        Object endValue = kf.endValue;
        Interpolator interpolator = this.interpolator;
        // The custom interpolator is used only when it is set and the keyframe has a start
        // progress. A null result falls through to the default path.
        if (interpolator != null && kf.startProgress != null) {
            Object interpolated = interpolator.interpolate(kf.interpolatorHint, kf.startProgress, (Integer) startValue, (Integer) endValue, elapsed, getValueType(), this.valueType);
            if (interpolated != null) {
                return ((Integer) interpolated).intValue();
            }
        }
        // Progress is clamped to the range 0 to 1 first, so an elapsed value of 1.5 reaches
        // interpolateInt as 1.0.
        return ParcelWriter.interpolateInt(PathMath.clamp(elapsed, 0.0f, 1.0f), ((Integer) startValue).intValue(), ((Integer) endValue).intValue());
    }

    @Override
    public final Object evaluate(KeyframeData keyframeData, float f) {
        // Boxes the int result for the generic evaluate contract.
        return Integer.valueOf(evaluateInteger(keyframeData, f));
    }
}
