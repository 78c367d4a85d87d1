package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

public class WallpaperItem {
    public Object id;
    public WallpaperInfo payloadInfo;
    /** The URL the wallpaper's paths are relative to (the collections' manifest gives it). */
    public String baseUrl;
    /** Where the item stands in the collection list (its section); set when the list is built. */
    public SortIndex sortIndex;
    /** The item's colour in its section's gradient. */
    public int colorIndex;
}
