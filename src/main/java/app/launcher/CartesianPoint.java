package app.launcher;

/** A color as its lightness (label) and a point (x, y) on the plane of its hue. */
public final class CartesianPoint {
    public final double label;
    public final double x;
    public final double y;

    public CartesianPoint(double label, double x, double y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }
}
