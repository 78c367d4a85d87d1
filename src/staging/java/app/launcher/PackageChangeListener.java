package app.launcher;

import java.util.Set;

/** PackageChangeListener. */
public interface PackageChangeListener {
    // implemented by: BoundsReceiver.java ConfigState.java FeedManager.java

    /** The launcher items of the packages added, removed and changed. */
    default void onPackagesChanged(Set added, Set removed, Set changed) {
    }
}
