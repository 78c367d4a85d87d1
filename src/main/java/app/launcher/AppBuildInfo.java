package app.launcher;

/** AppBuildInfo. */
public class AppBuildInfo {
    // app/launcher/WallpaperCollectionLambda.java:136  AppBuildInfo.Companion.getClass();
    public static Object Companion;
}
