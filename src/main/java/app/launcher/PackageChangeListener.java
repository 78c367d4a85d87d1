package app.launcher;

import java.util.Set;

public interface PackageChangeListener {
    /** The launcher items of the packages added, updated and removed. */
    default void onPackagesChanged(Set added, Set updated, Set removed) {
        onPackageChanged(added, updated, removed);
    }

    /** The same change under the name FeedManager and its feeds take it by. */
    default void onPackageChanged(Set added, Set updated, Set removed) {
    }

    /** The same change as a feed sees it: items equivalent (updated in place), updated and removed. */
    default void onItemsChanged(Set equivalentItems, Set updatedItems, Set removedItems) {
    }
}
