package app.launcher;

/** A widget's size in pixels: its current bounds and the smallest it may get. */
public final class WidgetSize {
    /** A width and height. */
    public static final class Bounds {
        public final int width;
        public final int height;

        public Bounds(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final Bounds bounds;
    public final Bounds minimum;

    public WidgetSize(Bounds bounds, Bounds minimum) {
        this.bounds = bounds;
        this.minimum = minimum;
    }

    /** The size of a widget's resize bounds: the smallest width and height it may get (both as bounds and minimum). */
    public static WidgetSize of(WidgetSizeInfo info) {
        Bounds minimum = new Bounds(info.minWidth, info.widgetMinHeight);
        return new WidgetSize(minimum, minimum);
    }
}
