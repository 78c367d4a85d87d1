package app.launcher;

/**
 * The colors of a wallpaper category's thumbnail (WallpaperCategoryAdapter.resolveColors): the name's color (white),
 * the press ripple, the scrim over the picture, the tile's background until the picture loaded, and the theme's text.
 */
public final class ResolvedColors {
    public final int text;
    public final int ripple;
    public final int scrim;
    public final int placeholder;
    public final int onBackground;

    public ResolvedColors(int text, int ripple, int scrim, int placeholder, int onBackground) {
        this.text = text;
        this.ripple = ripple;
        this.scrim = scrim;
        this.placeholder = placeholder;
        this.onBackground = onBackground;
    }
}
