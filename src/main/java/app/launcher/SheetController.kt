package app.launcher

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SheetController(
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
        host.activeSheet = this
    }

    override fun onDetach() {
        resource?.release()
        host.activeSheet = null
    }

    override suspend fun createNode(context: DelegateState): View {
        val holder = config.createCard(context, CardState(host.getDigest()))
        disposable = holder
        return holder.recyclerView
    }

    suspend fun loadResults() {
        val entry = withContext(Dispatchers.IO) {
            host.getDigest()
        }
        results = entry.map { it.headerInfo().title?.toString() ?: "" }

        // Refresh the card if it is currently shown
        val holder = disposable ?: return
        val h = holder as NotificationGroupCard
        (h.state as CardState).warnings = entry
        h.refreshItems()
    }
}
