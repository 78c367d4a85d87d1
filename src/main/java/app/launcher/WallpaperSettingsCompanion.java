package app.launcher;

public final class WallpaperSettingsCompanion {
}
