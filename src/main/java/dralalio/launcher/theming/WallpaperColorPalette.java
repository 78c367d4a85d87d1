package dralalio.launcher.theming;

/** The colors the system (or our extractor) reads from the wallpaper: a primary color, optional secondary and tertiary ones, and WallpaperColors hints. */
public final class WallpaperColorPalette {
    public final int color;
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;
    public final int colorHints;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary, int colorHints) {
        this.color = primary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.colorHints = colorHints;
    }

    /** WallpaperColors.HINT_SUPPORTS_DARK_TEXT. */
    public boolean supportsDarkText() {
        return (colorHints & 1) != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette p = (WallpaperColorPalette) o;
        return p.primary == primary && java.util.Objects.equals(p.secondary, secondary)
                && java.util.Objects.equals(p.tertiary, tertiary) && p.colorHints == colorHints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(primary, secondary, tertiary, colorHints);
    }
}
