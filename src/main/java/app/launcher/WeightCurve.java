package app.launcher;

/** The weights of usage by age: values[0] for the oldest bucket up to values[size] for the newest. */
public final class WeightCurve {
    public final double[] values;
    public final int size;

    public WeightCurve(int buckets, CurveStyles style) {
        this.size = buckets;
        this.values = new double[buckets + 1];
        for (int i = 0; i <= buckets; i++) {
            double x = (double) i / buckets;
            values[i] = style == CurveStyles.LINEAR ? x : Math.exp(4.0 * (x - 1.0));
        }
    }
}
