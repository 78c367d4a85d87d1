package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Told when a feed (a configured list of launcher items) changed, and when packages changed. The feed callback
 * has several names (dispatchChange, onFeedChanged, onConfigChanged, onSessionChanged): a listener implements the
 * one it knows and each name passes the call on to the next, so any of them reaches it.
 */
public interface BatchCallback {

    default void dispatchChange(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                                Collection removedItems, boolean isFinal, boolean silent) {
        onFeedChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
    }

    default void onFeedChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                               Collection removedItems, boolean isFinal, boolean silent) {
        onConfigChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
    }

    default void onConfigChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                                 Collection removedItems, boolean isFinal, boolean silent) {
        onSessionChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
    }

    /** The last name of the feed callback; listeners that keep no feed state ignore it. */
    default void onSessionChanged(ConfigState feed, List<String> oldItems, List<FeedItem> newItems,
                                  Collection<FeedItem> addedItems, Collection<FeedItem> removedItems, boolean isFinal,
                                  boolean silent) {
    }

    /** The items of packages added, updated or removed; listeners that keep no package state ignore it. */
    default void onPackageChanged(Set added, Set updated, Set removed) {
    }

    /** The feed callback under the name the notification batcher gives it (it overrides onSessionChanged to reach it). */
    default void onActiveChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                                 Collection removedItems, boolean isFinal, boolean silent) {
    }

    /** Snoozed apps were added or removed; listeners that keep no snooze state ignore it. */
    default void onSnoozeChanged(Set added, Set removed, Set current) {
    }

    /** The feed callback under the name the home list gives it (it overrides onSessionChanged to reach it). */
    default void onStateChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                                Collection removedItems, boolean isFinal, boolean silent) {
    }

    /** The apps visible, hidden or running changed; listeners that keep no such state ignore it. */
    default void onVisibilityChanged(Set shown, Set hidden, Set running) {
    }

    /** An item of a feed was selected (with its index); listeners that keep no selection ignore it. */
    default void onItemSelected(GroupedItem item, int index) {
    }
}
