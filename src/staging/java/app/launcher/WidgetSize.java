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
}
