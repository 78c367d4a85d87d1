package app.launcher;

/** RefreshBlock. */
public class RefreshBlock {
    public FeedManager arg0;
    public Object continuation;
    // app/launcher/FeedManager.java:319  RefreshBlock block = new RefreshBlock(this, null);
    public RefreshBlock(FeedManager arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
}
