package common;

import kotlin.math.MathKt;

/** Kotlin's roundToInt, for the callers in the app's other packages. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
