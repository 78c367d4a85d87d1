package app.launcher;

public class FeedKey {
    public int feedId;
    public FeedKey(int feedId) {
        this.feedId = feedId;
    }
}
