package app.launcher;

/** WallpaperEvent. */
public class WallpaperEvent {
    public boolean arg0;
    // app/launcher/SelectionHolder.java:8  super(live);
    public WallpaperEvent(boolean arg0) {
        this.arg0 = arg0;
    }
    // app/launcher/WallpaperCollectionLambda.java:194  (listener == null ? null : listener).setLoading(true);
    public Object setLoading(boolean p0) {
        throw new UnsupportedOperationException("WallpaperEvent: not written yet (A1)");
    }
}
