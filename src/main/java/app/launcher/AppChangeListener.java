package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import common.AppListRepository;

/**
 * Told on the main thread when the app catalog changed: apps were removed, changed or added; one of the app lists
 * (the favorites, the floating button's slots, the widgets) changed; or a slot's app was replaced.
 */
public interface AppChangeListener {
    default void onAppsChanged(Set<AppListRepository.App> removed, Set<AppListRepository.App> changed,
                               Set<AppListRepository.App> added) {
    }

    default void onAppListChanged(AppList appList, List<AppListRepository.App> oldItems,
                                  List<AppListRepository.App> newItems, Collection<AppListRepository.App> removed,
                                  Collection<AppListRepository.App> added, boolean restoring) {
    }

    default void onAppListItemChanged(AppList list, AppListRepository.App oldApp, AppListRepository.App newApp) {
    }
}
