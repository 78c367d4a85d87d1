package app.launcher;

public class StateOwner {
    public FeedState state;
}
