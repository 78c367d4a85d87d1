package app.launcher;

public interface FeedMarker {
}
