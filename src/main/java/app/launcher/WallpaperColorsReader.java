package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

/** The colours the system reads from the home screen's wallpaper (null while it has none to tell). */
public final class WallpaperColorsReader {
    private WallpaperColorsReader() {
    }

    public static WallpaperColors readColors(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }
}
