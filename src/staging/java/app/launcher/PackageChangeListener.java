package app.launcher;

/** PackageChangeListener. */
public interface PackageChangeListener {
    // implemented by: BoundsReceiver.java ConfigState.java FeedManager.java
}
