/*
 * Android Interpolator that maps animation progress through a DoubleFunction easing curve;
 * getInterpolation widens the input to double and narrows the curve's result back to float.
 */
package app.launcher;

import android.view.animation.Interpolator;

public final class FunctionInterpolator implements Interpolator {

    public final int mode;

    public final DoubleFunction easing;

    public FunctionInterpolator(DoubleFunction easing, int mode) {
        this.mode = mode;
        this.easing = easing;
    }

    public FunctionInterpolator(DoubleFunction easing) {
        super();
        this.mode = 0;
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float value) {
        int mode = this.mode;
        DoubleFunction easing = this.easing;
        // Every mode value takes the same path, so mode has no effect on the output.
        switch (mode) {
            case 0:
                return (float) easing.evaluate(value);
            case 1:
                return (float) easing.evaluate(value);
            default:
                return (float) easing.evaluate(value);
        }
    }
}
