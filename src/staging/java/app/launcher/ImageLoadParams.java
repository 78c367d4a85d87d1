package app.launcher;

import java.util.List;

/** ImageLoadParams. */
public class ImageLoadParams {
    // app/launcher/ImageItemView.java:94  this.adapter.resetItem(n);
    public void resetItem(int p0) {
        throw new UnsupportedOperationException("ImageLoadParams: not written yet (A1)");
    }
    public ContactSearchSettingsStore scope;
    public Dock dock;
    public ImageItemView arg0;
    public ItemViewCallback onLoadFailed;
    public LambdaDispatcher onLoaded;
    public List items;
    // app/launcher/ImageItemView.java:110  return new ImageLoadParams(this, dock, items, onLoadFailed, onLoaded, scope);
    public ImageLoadParams(ImageItemView arg0, Dock dock, List items, ItemViewCallback onLoadFailed, LambdaDispatcher onLoaded, ContactSearchSettingsStore scope) {
        this.arg0 = arg0;
        this.dock = dock;
        this.items = items;
        this.onLoadFailed = onLoadFailed;
        this.onLoaded = onLoaded;
        this.scope = scope;
    }
    // app/launcher/ImageItemView.java:67  this.adapter.setStage(ImageLoadStage.DEFAULT);
    public void setStage(Object p0) {
        throw new UnsupportedOperationException("ImageLoadParams: not written yet (A1)");
    }
}
