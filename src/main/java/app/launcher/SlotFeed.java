package app.launcher;

/**
 * A built-in feed of FeedManager without items of its own at start and without an order (type 10: the items to
 * sync, 11: the items to prune); the manager is both its updater and its owner.
 */
public class SlotFeed extends ConfigState {
    public final FeedManager owner;

    public SlotFeed(FeedManager updater, FeedManager owner, int type) {
        super(updater, type, 0, null, null, 24);
        this.owner = owner;
    }
}
