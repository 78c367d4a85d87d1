package app.launcher;

/** A pair of colours: the foreground (tint, text) and the background behind it. */
public final class ConfettiColor {
    public final int color;
    public final int backgroundColor;

    public ConfettiColor(int color, int backgroundColor) {
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfettiColor && ((ConfettiColor) other).color == color
                && ((ConfettiColor) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return 31 * color + backgroundColor;
    }
}
