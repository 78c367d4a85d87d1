package app.launcher;

import java.util.Collection;
import java.util.List;

/**
 * Hears when a feed changed under the name the notification listener uses (onSessionStateChanged); as a feed
 * callback it gets the feed manager's calls.
 */
public interface NotificationStateListener extends BatchCallback {
    void onSessionStateChanged(ConfigState state, List addedItems, List removedItems, Collection addedKeys,
                               Collection removedKeys, boolean changed, boolean suppressUpdate);

    @Override
    default void onSessionChanged(ConfigState feed, List<String> oldItems, List<FeedItem> newItems,
                                  Collection<FeedItem> addedItems, Collection<FeedItem> removedItems, boolean isFinal,
                                  boolean silent) {
        onSessionStateChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
    }
}
