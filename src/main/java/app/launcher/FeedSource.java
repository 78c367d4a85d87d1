package app.launcher;

/** A feed source: the row that stands for its synced feed. */
public interface FeedSource {
    ListItem getSyncFeed();
}
