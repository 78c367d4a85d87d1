package app.launcher;

/** Range helpers for sizes. */
public final class Ranges {
    private Ranges() {
    }

    /** The value, but at least the given bounds' width. */
    public static int coerceAtLeast(int value, WidgetSize.Bounds minimum) {
        return Math.max(value, minimum.width);
    }

    public static int coerceAtLeast(float value, WidgetSize.Bounds minimum) {
        return Math.max(Math.round(value), minimum.width);
    }
}
