package app.launcher;

/** CategoryState. */
public class CategoryState {
    // app/launcher/WallpaperCollectionLambda.java:185  WallpaperCollectionActivity activity = ((CategoryState) firstArg).activity;
    public CategoryState activity;
}
