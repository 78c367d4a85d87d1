package app.launcher;

/** An item a feed holds (every LauncherItem). */
public class FeedItem {
}
