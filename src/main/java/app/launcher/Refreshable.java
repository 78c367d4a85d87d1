package app.launcher;

import java.util.Set;

/** A page that shows installed apps or widgets and loads them again when they change. */
public interface Refreshable {
    /** The installed widget providers (or apps) changed. */
    void onPackagesChanged();

    /** Packages were added, removed or modified. */
    void onPackagesUpdated(Set<String> added, Set<String> removed, Set<String> modified);

    /** Loads the page again. */
    default void refresh() {
        onPackagesChanged();
    }
}
