package app.launcher;

/** ScrollListenerImpl. */
public class ScrollListenerImpl {
    public PreviewViews previewViews;
    public int arg0;
    // app/launcher/WallpaperCollectionLambda.java:362  recyclerView.JMAvallcbL25wR6p0sceol(new ScrollListenerImpl(2, previewViews));
    public ScrollListenerImpl(int arg0, PreviewViews previewViews) {
        this.arg0 = arg0;
        this.previewViews = previewViews;
    }
}
