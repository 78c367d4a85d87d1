package app.launcher;

public class FeedItem {
}
