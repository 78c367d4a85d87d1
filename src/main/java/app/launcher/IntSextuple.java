/*
 * Immutable group of six ints: an x/y offset, width, height, spacing and radius.
 */
package app.launcher;

public final class IntSextuple {
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final int radius;
    public final int spacing;
    public final int width;

    /**
     * The parameter order differs from the order the fields are declared in: the two offsets come
     * first, then width, height, spacing and radius.
     */
    public IntSextuple(int offsetX, int offsetY, int width, int height, int spacing, int radius) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.radius = radius;
    }
}
