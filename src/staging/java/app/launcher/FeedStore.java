package app.launcher;

/** Where a feed gateway keeps its feeds' items. */
public interface FeedStore {
}
