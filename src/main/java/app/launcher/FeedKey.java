package app.launcher;

/** FeedKey. */
public class FeedKey {
    public int feedId;
    // app/launcher/FeedManager.java:331  FeedKey cacheKey = new FeedKey(feedId);
    public FeedKey(int feedId) {
        this.feedId = feedId;
    }
}
