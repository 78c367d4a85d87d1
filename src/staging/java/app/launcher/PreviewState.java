package app.launcher;

/** PreviewState. */
public class PreviewState {
    // app/launcher/WallpaperCollectionLambda.java:186  ImageView sourceView = ((PreviewState) secondArg).imageView;
    public PreviewState imageView;
}
