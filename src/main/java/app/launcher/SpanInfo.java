/*
 * Mutable holder for a scale factor and horizontal and vertical span counts.
 */
package app.launcher;

public final class SpanInfo {
    public float scale;
    public int spanX;
    public int spanY;
}
