package app.launcher

/** The screen an item's pop-up is shown on: it loads the pop-up's child items and notifications and closes it. */
interface ShortcutHost {
    val childLoader: PinnedItemLoader

    val notificationLoader: NotificationLoader

    /** The app last started from a pop-up's notification; its notification stays expanded for a while. */
    var recentLaunch: RecentLaunch?

    fun dismissPopup()
}
