package app.launcher;

/** SlotFeed. */
public class SlotFeed {
    public FeedManager arg0;
    public FeedManager arg1;
    public int arg2;
    // app/launcher/FeedManager.java:71  syncFeed = new SlotFeed(this, this, 10);
    public SlotFeed(FeedManager arg0, FeedManager arg1, int arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    // NOTE !! incompatible types: SlotFeed cannot be converted to ConfigState | app/launcher/FeedManager.java:80  archiveFeed, topFeed, mainFeed, filteredFeed, syncFeed,
}
