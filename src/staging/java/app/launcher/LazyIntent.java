package app.launcher;

/** LazyIntent. */
public class LazyIntent {
    public ItemViewCallback callback;
    public ScopedTask arg0;
    // app/launcher/ImageItemView.java:23  this.imageLoader = new LazyIntent(callback);
    public LazyIntent(ItemViewCallback callback) {
        this.callback = callback;
    }
    // app/launcher/SemanticVersion.java:25  this.sortKey$delegate = new LazyIntent(new ScopedTask(4, this));
    public LazyIntent(ScopedTask arg0) {
        this.arg0 = arg0;
    }
    // app/launcher/NotificationEntry2.java:983  return (HeaderInfo) this.lazyHeader.getValue();
    // app/launcher/DurationFormatter.java:17  MeasureFormat measureFormat = (MeasureFormat) (small ? this.shortFormatter : this.longFormatter).getValue();
    // app/launcher/RenderJob.java:70  this.paint.setColorFilter(z ? null : (ColorFilter) grayFilter.getValue());
    public Object getValue() {
        throw new UnsupportedOperationException("LazyIntent: not written yet (A1)");
    }
}
