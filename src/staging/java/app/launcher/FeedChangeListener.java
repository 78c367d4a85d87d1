package app.launcher;

/** FeedChangeListener. */
public interface FeedChangeListener {
    // implemented by: FeedManager.java
}
