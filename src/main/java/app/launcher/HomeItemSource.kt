package app.launcher

import common.AppListRepository

/** Where apps on the home page come from (the favorites, the recently installed, the most used apps). */
interface HomeItemSource {
    /** The source's apps, in their order. */
    fun apps(): List<AppListRepository.App>

    /** The app's row, or null when the app is not one of the source's. */
    fun createItem(app: AppListRepository.App): HomeItem?

    fun onAppsChanged(
        removed: Set<AppListRepository.App>,
        changed: Set<AppListRepository.App>,
        added: Set<AppListRepository.App>,
    ) {
    }

    fun onAppListChanged(appList: AppList) {}
}
