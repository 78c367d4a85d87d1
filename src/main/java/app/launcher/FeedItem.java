package app.launcher;

/** FeedItem. */
public class FeedItem {
}
