package app.launcher;

/** A colour the icon colour picker offers: the colour and the name shown for it. */
public final class ColorSwatch {
    public final int color;
    public final String label;

    public ColorSwatch(int color, String label) {
        this.color = color;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSwatch && ((ColorSwatch) other).color == color
                && ObjectUtils.equals(((ColorSwatch) other).label, label);
    }

    @Override
    public int hashCode() {
        return 31 * color + (label == null ? 0 : label.hashCode());
    }
}
