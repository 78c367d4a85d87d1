package app.launcher;

/** Clamping of numbers to bounds, under the names the callers use (Kotlin's coerceIn/AtLeast/AtMost). */
public class DelayLimiter {
    protected DelayLimiter() {
    }

    public static float atLeast(float value, float min) {
        return Math.max(value, min);
    }

    public static float atMost(float value, float max) {
        return Math.min(value, max);
    }

    public static double atMost(double value, double max) {
        return Math.min(value, max);
    }

    public static float coerceAtLeast(float value, float min) {
        return Math.max(value, min);
    }

    public static double coerceAtLeast(double value, double min) {
        return Math.max(value, min);
    }

    public static int coerceAtLeast(int value, int min) {
        return Math.max(value, min);
    }

    public static float coerceAtMost(float value, float max) {
        return Math.min(value, max);
    }

    public static long coerceAtMostLong(long value, long max) {
        return Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }
}
