package app.launcher;

/** FeedChangeListener. */
public interface FeedChangeListener {
    // implemented by: FeedManager.java

    /** An item of the feed was replaced by a new version of it. */
    default void onFeedItemChanged(ConfigState feed, LauncherItem oldItem, LauncherItem newItem) {
    }
}
