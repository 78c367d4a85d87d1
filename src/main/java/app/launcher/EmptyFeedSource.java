package app.launcher;

public final class EmptyFeedSource {
}
