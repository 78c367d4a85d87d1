package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedManager's built-in feed of type 2: the hidden (blacklisted) apps. An app that is hidden leaves the feeds listed
 * in {@link #children} (the recent apps) as well; the dispatcher and the preferences are the manager's own.
 */
public class HiddenAppsFeed extends ConfigState {
    public static final int TYPE = 2;

    public final FeedManager owner;
    public final Dispatcher dispatcher;
    public final SharedPreferences preferences;
    /** The feeds a hidden app is taken out of. */
    public List children = new ArrayList();

    public HiddenAppsFeed(FeedManager owner, Dispatcher dispatcher, SharedPreferences preferences) {
        super(owner, TYPE, 0, null, null, 24);
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.preferences = preferences;
    }

    /** The hidden apps. */
    public List getBlacklist() {
        return getSnapshot();
    }

    /** The hidden apps, as the recent apps leave them out. */
    public List getAll() {
        return getBlacklist();
    }

    /** Whether the item is hidden. */
    public boolean isHidden(LauncherItem item) {
        return getSnapshot().contains(item);
    }

    @Override
    public void applyChange(List previousItems, List newItems, List addedItems, List removedItems, boolean force, boolean unchanged) {
        super.applyChange(previousItems, newItems, addedItems, removedItems, force, unchanged);
        if (!addedItems.isEmpty()) {
            for (ConfigState feed : (List<ConfigState>) children) {
                feed.removeAll(addedItems);
            }
        }
    }
}
