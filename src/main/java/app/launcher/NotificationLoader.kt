package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the notifications an item's pop-up shows: those its app shows now, drawn in the pop-up's colours. */
class NotificationLoader(private val notificationStore: NotificationStore, private val style: EntryStyle) {
    suspend fun loadNotifications(item: LauncherItem, filter: PopupBadgeFilter): List<NotificationEntry> {
        val group = notificationStore.getGroup(item.appKey) ?: return emptyList()
        val notifications = group.entries.filter { !it.isHidden }.sortedWith { a, b -> a.compareForSort(b) }
        return withContext(Dispatchers.IO) {
            notifications.map {
                NotificationEntry(
                    it, item, it.content, filter, false, false,
                    style.foreground, style.icon, style.accent, style.background
                )
            }
        }
    }
}
