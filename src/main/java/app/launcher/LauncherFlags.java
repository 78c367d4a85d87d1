package app.launcher;

/**
 * Launcher-wide switches, set at startup: whether this is a preview build (preview builds skip some work for real
 * apps), and whether the wallpaper scrolls with the home pages.
 */
public final class LauncherFlags {
    public static volatile boolean isPreview;
    public static volatile boolean useWallpaperOffset = true;

    private LauncherFlags() {
    }
}
