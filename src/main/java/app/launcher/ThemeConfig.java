/*
 * Immutable theme settings: an integer mode, separate palettes for light and dark appearance, and
 * an enabled flag.
 */
package app.launcher;

public final class ThemeConfig {
    public final ThemePalette darkPalette;
    public final boolean enabled;
    public final int mode;
    public final ThemePalette lightPalette;

    public ThemeConfig(int mode, ThemePalette lightPalette, ThemePalette darkPalette, boolean enabled) {
        this.mode = mode;
        this.lightPalette = lightPalette;
        this.darkPalette = darkPalette;
        this.enabled = enabled;
    }
}
