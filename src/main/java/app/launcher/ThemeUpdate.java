package app.launcher;

import dralalio.launcher.theming.WallpaperColorPalette;

/** A palette read from the wallpaper, and whether the system's accent or the wallpaper changed since the last one. */
public final class ThemeUpdate {
    public final WallpaperColorPalette palette;
    public final boolean systemColorChanged;
    public final boolean wallpaperChanged;

    public ThemeUpdate(WallpaperColorPalette palette, boolean systemColorChanged, boolean wallpaperChanged) {
        this.palette = palette;
        this.systemColorChanged = systemColorChanged;
        this.wallpaperChanged = wallpaperChanged;
    }
}
