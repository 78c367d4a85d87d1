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
    var disposable: PendingWork? = null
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
        val holder = NotificationGroupCard(
            context = context,
            owner = this,
            title = config.titleText,
            message = config.messageText,
            primaryLabel = config.primaryLabel,
            secondaryLabel = config.secondaryLabel,
            onPrimary = config.onPrimary,
            onSecondary = config.onSecondary,
            onDismiss = config.onDismiss,
        )
        return holder
    }

    suspend fun loadResults() {
        val entry = withContext(Dispatchers.IO) {
            queryResults(results)
        } ?: return
        results = entry.results
        warnings = entry.warnings

        // Refresh the card if it is currently shown
        val holder = disposable ?: return
        val h = holder as NotificationGroupCard
        ViewGroupUtils.setSecondaryAction(h.secondaryButton, null)
        h.adapter.host.setItems(h.buildItems())
    }
}
