package app.launcher

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

/**
 * The entries of an item's pop-up: its shortcuts, its child items and its notifications (kept sorted), handed to
 * the data source whenever they change.
 */
class PopupBadgeLoadRequest(
    val item: LauncherItem,
    val notificationRepository: NotificationRepository,
    val dataSource: PopupDataSource,
    val itemLoader: PinnedItemLoader?,
    val actionHandler: PopupActionHandler
) {
    var header: PopupEntry? = null
        private set

    var items: List<ItemEntry> = emptyList()
        private set

    private var view: RecyclerView? = null

    val sortedList = SortedList(NotificationEntry::class.java, object : SortedList.Callback<NotificationEntry>() {
        override fun compare(first: NotificationEntry, second: NotificationEntry): Int = first.compareTo(second)

        override fun areContentsTheSame(oldItem: NotificationEntry, newItem: NotificationEntry): Boolean =
            oldItem.notification == newItem.notification && oldItem.isExpanded == newItem.isExpanded

        override fun areItemsTheSame(first: NotificationEntry, second: NotificationEntry): Boolean =
            first.notification.isSameEntry(second.notification)

        override fun onInserted(position: Int, count: Int) = publish()

        override fun onRemoved(position: Int, count: Int) = publish()

        override fun onMoved(fromPosition: Int, toPosition: Int) = publish()

        override fun onChanged(position: Int, count: Int) = publish()
    })

    val notifications: List<NotificationEntry>
        get() = List(sortedList.size()) { sortedList[it] }

    fun hasShortcuts(): Boolean = header != null

    /** Shows the entries given, keeping the others. */
    fun update(
        view: RecyclerView?,
        header: PopupEntry? = this.header,
        items: List<ItemEntry> = this.items,
        notifications: List<NotificationEntry> = this.notifications
    ) {
        this.view = view
        this.header = header
        this.items = items
        sortedList.replaceAll(notifications)
        publish()
    }

    fun submit(header: PopupEntry?, items: List<ItemEntry>, notifications: List<NotificationEntry>) =
        update(null, header, items, notifications)

    private fun publish() {
        dataSource.submitEntries(view, listOfNotNull(header) + items + notifications)
    }
}
