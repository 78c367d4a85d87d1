package common;

import app.launcher.WallpaperEntry;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * A wallpaper of the server's manifest as a tile of its category: its id is its path there. The manifest gives no
 * dates, so a category's wallpapers stand by name.
 */
public final class WallpaperItemModel extends WallpaperEntry {

    public WallpaperItemModel(WallpaperInfo info, String baseUrl) {
        super(info.path, info, 0L, baseUrl);
    }
}
