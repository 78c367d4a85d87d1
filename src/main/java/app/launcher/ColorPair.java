package app.launcher;

/** A tint and its ripple color. */
public final class ColorPair {
    public final Object tint;
    public final Object rippleColor;

    public ColorPair(int tint, int rippleColor) {
        this.tint = tint;
        this.rippleColor = rippleColor;
    }
}
