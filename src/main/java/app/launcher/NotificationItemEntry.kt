package app.launcher

/** The row of a child item in its parent's pop-up with the notification its app shows. */
class NotificationItemEntry(
    parent: LauncherItem,
    item: LauncherItem,
    val notification: NotificationEntry2,
    index: Int,
    showDivider: Boolean,
    isFocused: Boolean,
    val host: ShortcutHost,
    val iconProvider: IconResolver,
    val badgeProvider: BadgeProvider?
) : ItemEntry(parent, item, index, showDivider, isFocused)
