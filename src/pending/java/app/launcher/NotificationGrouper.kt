/*
 * Turns the notification group behind a ColorItem's host into display items for one section. With
 * two or more entries, it keeps those with positive priority, drops entries with analyticsLazy set
 * inside a run of same-group entries, and marks items as an expanded group unless exactly one
 * survives. A lone entry becomes a single non-expanded front item. Each expanded view is mapped on
 * the default dispatcher, and the category, analytics and label fields come from the filter.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationGrouper(
    val resolver: Host,
    val filter: NotificationFilter,
) : NotificationSource {
    override suspend fun collectGroupedNotifications(dataSource: DataSource, options: GroupingOptions): List<GroupedItem> {
        // Throws IllegalArgumentException unless the incoming position is negative; each output
        // item gets its own position, counted from 0.
        require(options.position < 0)
        if (dataSource !is ColorItem) {
            return emptyList()
        }
        // A host with no group yields no items.
        val group = (resolver as HostImpl).findGroup(dataSource.host) ?: return emptyList()
        val notifications = group.items
        val size = notifications.size
        if (size >= 2) {
            val filteredNotifications = mutableListOf<NotificationEntry>()
            var nextNotificationHasSameGroup = false
            var currNotificationGroup: String? = null
            for ((i, notification) in notifications.withIndex()) {
                val notificationGroup = notification.notification.group
                // The lookahead runs only when a new group run starts, so every entry of a run
                // shares the first entry's result: for groups A, A, B the flag is true for both A
                // entries and false for B, since nothing follows it. A null group forces a fresh
                // check on the next entry.
                if (currNotificationGroup == null || !currNotificationGroup.equals(notificationGroup)) {
                    currNotificationGroup = notificationGroup
                    val j = i + 1
                    nextNotificationHasSameGroup = notifications.size > j
                            && notifications[j].notification.group.let { it != null && it == notificationGroup }
                }
                // Flagged entries are dropped while the following entry belongs to the same group
                if (notification.priority > 0 && !(nextNotificationHasSameGroup && notification.analyticsLazy)) {
                    filteredNotifications.add(notification)
                }
            }
            // If filtering leaves one entry, it is shown as non-expanded; if none remain, the
            // result is empty.
            val filteredSimpleNotificaiton = filteredNotifications.size == 1
            return withContext(Dispatchers.Default) {
                // The index becomes the item's position, and only index 0 is marked front.
                filteredNotifications.mapIndexed { index, notification ->
                    GroupedItem(
                        notification,
                        dataSource,
                        StatusBarNotificationMapper(notification).mapToExpandedStatusBarNotification(),
                        GroupingOptions(options.key, options.section, index),
                        expandedGroup = !filteredSimpleNotificaiton,
                        front = index == 0,
                        categoryKotlin = filter.categoryKotlin,
                        analyticsString = filter.analyticsString,
                        label = filter.label,
                        systemViewBuilders = filter.systemViewBuilders
                    )
                }
            }
        } else if (notifications.isEmpty()) {
            return emptyList()
        }
        val notification = notifications.first()
        // Unlike the multi-entry loop, this path drops an entry with analyticsLazy set whatever
        // its group.
        if (notification.priority <= 0 || notification.analyticsLazy) {
            return emptyList()
        }
        val expanded = withContext(Dispatchers.Default) {
            StatusBarNotificationMapper(notification).mapToExpandedStatusBarNotification()
        }
        val groupNotification = GroupedItem(
            notification,
            dataSource,
            expanded,
            GroupingOptions(options.key, options.section, 0),
            expandedGroup = false,
            front = true,
            categoryKotlin = filter.categoryKotlin,
            analyticsString = filter.analyticsString,
            label = filter.label,
            systemViewBuilders = filter.systemViewBuilders
        )
        return listOf(groupNotification)
    }

}
