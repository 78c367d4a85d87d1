package core;

/** Clamping floats. */
public final class FloatRanges {
    private FloatRanges() {
    }

    public static float coerceAtLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return Math.min(value, maximum);
    }
}
