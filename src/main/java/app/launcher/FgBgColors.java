/*
 * Immutable value pairing two int colors, foreground and background, with equality and hashing
 * over both fields so instances compare by value.
 */
package app.launcher;

public final class FgBgColors {

    public final int foregroundColor;

    public final int backgroundColor;

    public FgBgColors(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FgBgColors)) {
            return false;
        }
        FgBgColors other = (FgBgColors) obj;
        return this.foregroundColor == other.foregroundColor && this.backgroundColor == other.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Field order matters: foreground 1 and background 2 hash to 1*31+2 = 33, while swapped
        // they give 2*31+1 = 63; int overflow just wraps.
        return (this.foregroundColor * 31) + this.backgroundColor;
    }

    @Override
    public final String toString() {
        return "FgBgColors(foregroundColor=" + this.foregroundColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
