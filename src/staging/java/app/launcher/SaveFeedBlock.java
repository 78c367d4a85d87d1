package app.launcher;

import java.util.ArrayList;

/** SaveFeedBlock. */
public class SaveFeedBlock {
    public ArrayList copy;
    public ConfigState feed;
    public FeedManager arg1;
    public Object continuation;
    // app/launcher/FeedManager.java:312  new SaveFeedBlock(copy, this, feed, null),
    public SaveFeedBlock(ArrayList copy, FeedManager arg1, ConfigState feed, Object continuation) {
        this.copy = copy;
        this.arg1 = arg1;
        this.feed = feed;
        this.continuation = continuation;
    }
}
