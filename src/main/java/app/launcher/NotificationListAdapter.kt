package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * The quick reply popup's list: the groups' items (notifications first); notifications swiped away stay pending
 * until a new list no longer has them.
 */
class NotificationListAdapter : ItemAdapter() {
    /** Items dismissed here whose notification is not gone yet. */
    @JvmField val pendingItems: MutableSet<Any?> = LinkedHashSet()

    /** Dismisses an item's notification. */
    var dismissHandler: ((Any?) -> Unit)? = null

    /** Told each list the adapter shows. */
    var onItemsChanged: ((List<Any?>) -> Unit)? = null

    /** Whether the list shows notifications. */
    fun isShowingItems(): Boolean = items.any { it is NotificationItem }

    /** Shows the items (less those dismissed), keeping the list at its top when it was there. */
    fun submitItems(view: RecyclerView?, items: List<Any?>) {
        pendingItems.retainAll(items.toSet())
        show(view, items.filter { it !in pendingItems })
    }

    fun canDismiss(position: Int): Boolean = (items.getOrNull(position) as? NotificationItem)?.canDismiss() == true

    fun dismissAt(position: Int) {
        val item = items.getOrNull(position) ?: return
        dismissItem(item)
    }

    /** Takes the item off the list and dismisses its notification. */
    fun dismissItem(item: Any) {
        pendingItems.add(item)
        show(null, items.filter { it != item })
        dismissHandler?.invoke(item)
    }

    private fun show(view: RecyclerView?, list: List<Any?>) {
        val atTop = view != null && !view.canScrollVertically(-1)
        differ.submitList(list) {
            if (atTop) {
                view!!.scrollToPosition(0)
            }
        }
        onItemsChanged?.invoke(list)
    }
}
