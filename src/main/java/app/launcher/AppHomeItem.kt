package app.launcher

import common.AppListRepository

/** An app on the home page (a favorite, a recently installed or a most used app): larger than in the app list. */
class AppHomeItem(app: AppListRepository.App, kind: HomeItemKind, order: Long) :
    AppShortcutItem(app, kind, order, HomeItem.VIEW_TYPE_APP_LARGE) {

    override val labelSize: Float
        get() = 24f

    override val iconScale: Float
        get() = 1f

    override fun copy(): AppShortcutItem = AppHomeItem(app, kind, order)
}
