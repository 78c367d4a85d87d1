/*
 * Takes one snapshot of wallpaper and Material You state in the constructor: the wallpaper id
 * saved in preferences, the current id read from the WallpaperManager and, when Material You is
 * supported, a saved palette reference colour and the context's primary colour. Every field is
 * final, so later changes need a new instance.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperSettings {
    public static final WallpaperSettingsCompanion Companion = new WallpaperSettingsCompanion();
    public final WallpaperManager wallpaperManager;
    public final boolean supportsMaterialYou;
    public final WallpaperColors colors;
    public final SharedPreferences prefs;
    public final Context context;
    public final int savedWallpaperId;
    public final int wallpaperId;
    public final int paletteReferenceColor;
    public final int primaryColor;

    public WallpaperSettings(WallpaperManager wallpaperManager, boolean supportsMaterialYou, WallpaperColors wallpaperColors, SharedPreferences prefs, Context context) {
        this.wallpaperManager = wallpaperManager;
        this.supportsMaterialYou = supportsMaterialYou;
        this.colors = wallpaperColors;
        this.prefs = prefs;
        this.context = context;
        this.savedWallpaperId = prefs.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
        // Stays -1 when wallpaper colours are unsupported or the read throws NullPointerException,
        // which matches the saved id's default of -1.
        int i = -1;
        if (BuildFlags.wallpaperColorsSupported) {
            try {
                i = WallpaperIdReader.read(wallpaperManager);
            } catch (NullPointerException e) {
                ErrorLogger.logException(e);
            }
        }
        this.wallpaperId = i;
        // Both colours fall back to 0 when Material You is unsupported.
        boolean z = BuildFlags.materialYouSupported;
        this.paletteReferenceColor = z ? this.prefs.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0) : 0;
        this.primaryColor = z ? PaletteUtils.primaryColor(this.context) : 0;
    }
}
