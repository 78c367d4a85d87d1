package app.launcher;

/** The wallpaper collection companion that SwitchLambda passes along (it uses no members of it). */
public interface WallpaperCollectionCompanion {
}
