/*
 * Animates a view property as a wave. prepare builds a curve from the values of each keyed
 * WaveTrack plus one range pair per key. update samples that curve, advances a phase by the
 * elapsed nanoseconds, and renders each amplitude times the sine of the phase plus an offset.
 * prepare must run before update.
 */
package app.launcher;

import android.util.SparseArray;
import android.view.View;

public final class WaveAnimator extends WaveTransition {

    public SparseArray tracks;
    public SparseArray ranges;
    public String propertyName;
    public float[] outputs;
    public float[] values;

    @Override
    public final void prepare(int i) {
        // Needs at least one track, and ranges must match tracks by index rather than by key, with
        // each entry holding at least two floats.
        SparseArray sparseArray = this.tracks;
        int size = sparseArray.size();
        int count = ((WaveTrack) sparseArray.valueAt(0)).count();
        double[] positions = new double[size];
        // two extra slots per row carry the range pair of each key
        float[] initialValues = new float[count + 2];
        this.values = initialValues;
        this.outputs = new float[count];

        double[][] rows = new double[size][];
        for (int i2 = 0; i2 < size; i2++) {
            int alpha = sparseArray.keyAt(i2);
            WaveTrack waveTrack = (WaveTrack) sparseArray.valueAt(i2);
            float[] value = (float[]) this.ranges.valueAt(i2);
            // Key 25 lands at position 0.25.
            positions[i2] = alpha * 0.01d;
            waveTrack.fill(this.values);
            double[] row = new double[this.values.length];
            int i3 = 0;
            int length = row.length;
            while (i3 < length) {
                row[i3] = this.values[i3];
                i3++;
            }
            row[count] = value[0];
            row[count + 1] = value[1];
            rows[i2] = row;
        }
        this.animation = CurveFactory.create(i, positions, rows);
    }

    @Override
    public final boolean update(float time, long currentNanos, View view, AttributeCache lookUp) {
        this.animation.normalize(time, this.values);

        // These slots hold the interpolated range pair: range[0] acts as cycles per second, and
        // range[1] is an offset added to every output.
        float frequency = this.values[this.values.length - 2];
        float alpha = this.values[this.values.length - 1];

        // Example: 500,000,000 ns at frequency 2 adds 1.0, so a phase of 0.25 wraps back to 0.25.
        long dt = currentNanos - this.lastTime;
        // A NaN phase starts from the property's current value, with a NaN read treated as 0.
        if (Float.isNaN(this.phase)) {
            float lastValue = lookUp.readFloat(view, this.propertyName);
            if (Float.isNaN(lastValue)) {
                lastValue = 0.0f;
            }
            this.phase = lastValue;
        }
        // advance the phase by the elapsed nanoseconds, wrapped to one cycle
        this.phase = (float) (((dt * 1e-09d * frequency) + this.phase) % 1.0d);
        this.lastTime = currentNanos;

        float cosine = (float) Math.sin(this.phase * 6.2831855f);

        this.changed = false;
        int i = 0;
        int length = this.outputs.length;
        while (i < length) {
            this.changed = this.changed | this.values[i] != 0.0f;
            this.outputs[i] = (this.values[i] * cosine) + alpha;
            i++;
        }
        WaveRenderer.render((WaveTrack) this.tracks.valueAt(0), view, this.outputs);
        // A nonzero frequency marks the frame changed even when every amplitude is zero.
        if (frequency != 0.0f) {
            this.changed = true;
        }
        return this.changed;
    }
}
