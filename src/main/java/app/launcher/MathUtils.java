package app.launcher;

import kotlin.math.MathKt;

/** Kotlin's roundToInt (round and roundToInt are one), also for the callers in the app's other packages: fails on NaN. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
