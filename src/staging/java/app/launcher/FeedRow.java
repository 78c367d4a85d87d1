package app.launcher;

/** FeedRow. */
public class FeedRow {
    // app/launcher/FeedManager.java:101  if (entry.feedType < 16) {
    public Object feedType;
    // app/launcher/FeedManager.java:102  LauncherItem item = ((ItemStore) dispatcher).lookupItem(entry.itemKey, true);
    public ItemKey itemKey;
    // app/launcher/FeedManager.java:222  if (entry.feedType != excludedFeed.feedType || entry.kind != excludedFeed.kind) {
    public boolean kind;
    public ItemKey arg2;
    public int arg0;
    public int arg1;
    public int arg3;
    public int arg5;
    public long arg4;
    // app/launcher/FeedManager.java:202  FeedRow entry = new FeedRow(
    public FeedRow(int arg0, int arg1, ItemKey arg2, int arg3, long arg4, int arg5) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
}
