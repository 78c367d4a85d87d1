/*
 * Shows a notification batch as a card. Attaching registers this controller as the host's active
 * holder, and detaching clears it and releases the resource. Building the node snapshots the
 * host's notifications into titles and a card. loadResults later re-reads them on the IO
 * dispatcher and refreshes any card already built.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class SheetController(
    val host: ActiveNotification,
    val resource: ResourceHandle?,
    val config: SheetConfig,
) : ViewNode() {

    var results: List<String> = emptyList()
    var warnings: List<String> = results
    var disposable: NotificationGroupCard? = null
    var stateHolder: SheetState? = null

    override fun onAttach() {
        isDetached = false
        host.activeHolder = this
    }

    override fun onDetach() {
        resource?.release()
        host.activeHolder = null
    }

    override suspend fun createNode(context: DelegateState): View {
        val entry = batch()
        // A notification with no title yields an empty string, so results keeps one entry per
        // notification, in batch order.
        results = entry.map { it.headerInfo().title?.toString() ?: "" }
        val holder = config.createCard(context, CardState(entry))
        // Kept so loadResults can update this card; until createNode runs it is null, and
        // loadResults then only recomputes results.
        disposable = holder
        return holder.recyclerView
    }

    /** The notifications of the batch that arrived, as the batcher holds them now. */
    fun batch(): List<NotificationEntry2> = ArrayList(host.activeNotifications as List<NotificationEntry2>)

    suspend fun loadResults() {
        val entry = withContext(Dispatchers.IO) {
            batch()
        }
        results = entry.map { it.headerInfo().title?.toString() ?: "" }

        // Refresh the card if it is currently shown
        val holder = disposable ?: return
        val h = holder as NotificationGroupCard
        (h.state as CardState).warnings = entry
        h.refreshItems()
    }
}
