package app.launcher;

public interface FeedChangeListener {
    /** An item of the feed was replaced by a new version of it. */
    default void onFeedItemChanged(ConfigState feed, LauncherItem oldItem, LauncherItem newItem) {
    }
}
