package app.launcher

/**
 * Refreshes a selection only when the current drag handler allows it.
 *
 * @param selectionProvider Selection dependency whose drag handler gates the refresh.
 * @param refreshTarget Launcher item whose selection should be refreshed.
 * @param selectionResultCallback Callback that receives the updated selection result.
 */
internal suspend fun conditionalRefreshTask(
    selectionProvider: IconManagerBase,
    refreshTarget: LauncherItem,
    selectionResultCallback: SelectionState
) {
    val refreshGate = selectionProvider.dragHandler
    // Suspends until the drag handler gives its answer.
    val shouldRefresh = refreshGate.awaitAllowed()
    // When refresh is refused, the selection is left unchanged and the callback is never handed
    // over.
    if (!shouldRefresh) {
        return
    }

    selectionProvider.updateSelection(
        refreshTarget, true, selectionResultCallback
    )
}
