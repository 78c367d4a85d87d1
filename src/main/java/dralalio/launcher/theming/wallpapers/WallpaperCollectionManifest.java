package dralalio.launcher.theming.wallpapers;

import java.util.List;

/** The wallpaper collections the server offers: the wallpapers and the URL their paths are relative to. */
public final class WallpaperCollectionManifest {
    public final List<WallpaperInfo> items;
    public final String baseUrl;

    public WallpaperCollectionManifest(List<WallpaperInfo> items, String baseUrl) {
        this.items = items;
        this.baseUrl = baseUrl;
    }
}
