/*
 * Turns a point's x and y into a radius and an angle in degrees, keeping its label.
 */
package app.launcher;

public final class PolarConverter {
    public static ColorHsv toPolar(CartesianPoint rect) {
        double d = rect.x;
        double d2 = rect.y;
        double hypot = Math.hypot(d, d2);
        double degrees = Math.toDegrees(hypot == 0.0 ? 0.0 : Math.atan2(d2, d));
        // atan2 returns -180 to 180, so (0,-1) gives -90, which becomes 270.
        if (degrees < 0.0d) {
            degrees += 360;
        }
        return new ColorHsv(rect.label, hypot, degrees);
    }
}
