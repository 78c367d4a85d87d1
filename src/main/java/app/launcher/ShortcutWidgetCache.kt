package app.launcher

/** The icons of the items a pop-up lists: the launcher's icon renderer and the icon pack in use. */
interface ShortcutWidgetCache {
    val iconProvider: IconResolver

    val badgeProvider: BadgeProvider?
}
