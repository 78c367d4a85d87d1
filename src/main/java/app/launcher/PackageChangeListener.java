package app.launcher;

import java.util.Set;

public interface PackageChangeListener {
    /** The launcher items of the packages added, removed and changed. */
    default void onPackagesChanged(Set added, Set removed, Set changed) {
    }

    /** The launcher items updated, added and removed (FeedManager tells its feeds and listeners under this name). */
    default void onPackageChanged(Set updated, Set installed, Set removed) {
        onPackagesChanged(installed, removed, updated);
    }

    /** The same change as a feed sees it: items equivalent (updated in place), updated and removed. */
    default void onItemsChanged(Set equivalentItems, Set updatedItems, Set removedItems) {
    }
}
