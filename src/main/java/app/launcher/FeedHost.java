package app.launcher;

public interface FeedHost {
}
