package app.launcher;

/** BlacklistStore. */
public interface BlacklistStore {
    // implemented by: FeedManager.java
}
