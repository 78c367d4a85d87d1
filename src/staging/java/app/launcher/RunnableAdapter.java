package app.launcher;

/** RunnableAdapter. */
public class RunnableAdapter {
    public WallpaperLoader wallpaperLoader;
    public int arg1;
    // app/launcher/WallpaperCollectionLambda.java:254  UiUtils.runOnLifecycle(activity.getLifecycleOwner(), new RunnableAdapter(wallpaperLoader, 2));
    public RunnableAdapter(WallpaperLoader wallpaperLoader, int arg1) {
        this.wallpaperLoader = wallpaperLoader;
        this.arg1 = arg1;
    }
}
