/*
 * Maps an input fraction to an output through a table of samples spread evenly over 0 to 1. It
 * picks the two entries around the input and passes them, with the input's offset between them, to
 * Failures.interpolate.
 */
package app.launcher;

import android.view.animation.Interpolator;

/**
 * LookupInterpolator interpolates using a lookup table
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples, e.g. five entries give 0.25.
        step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) return 1;
        if (input <= 0) return 0;
        final float[] values = this.values;
        // The min keeps position + 1 inside the table. Example: five entries and input 0.6 give
        // position 2, quantized 0.5 and offset (0.6 - 0.5) / 0.25 = 0.4.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float quantized = position * step;
        return Failures.interpolate(values[position + 1], values[position], (input - quantized) / step, values[position]);
    }
}
