package app.launcher;

/** The colours of a list icon: the tint of the glyph and the fill behind it. */
public final class IconColors {
    public final int tint;
    public final int background;

    public IconColors(int tint, int background) {
        this.tint = tint;
        this.background = background;
    }

    public int getTint() {
        return tint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconColors && ((IconColors) other).tint == tint && ((IconColors) other).background == background;
    }

    @Override
    public int hashCode() {
        return 31 * tint + background;
    }
}
