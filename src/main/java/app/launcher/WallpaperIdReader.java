package app.launcher;

import android.app.WallpaperManager;

/** The id of the home screen's wallpaper, which changes each time a wallpaper is set. */
public final class WallpaperIdReader {
    private WallpaperIdReader() {
    }

    public static int read(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }
}
