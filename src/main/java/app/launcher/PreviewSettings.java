package app.launcher;

/** PreviewSettings. */
public class PreviewSettings {
    // app/launcher/WallpaperCollectionLambda.java:356  if (PreviewSettings.scrollToStart) {
    public static boolean scrollToStart;
}
