/*
 * Installs icon selection callbacks on the drag controller once dragging is reported enabled,
 * passing every handler from the owner's selection change listener into one
 * IconSelectionCallbacks.
 */
package app.launcher

internal class LockScreenStateCollector(
    private val owner: AppSelectionBase
) {

    suspend operator fun invoke() {
        // Suspends until the drag handler answers; a false answer leaves the callbacks unset.
        if (owner.dragHandler.awaitDragEnabled()) {
            owner.selectionChangeListener.let { lister ->
                owner.dragController.setCallbacks(
                    IconSelectionCallbacks(
                        owner.appSource,
                        owner,
                        lister.onSelectAll,
                        lister.onClearSelection,
                        lister.onSelectionChanged,
                        lister.onPackagesRemoved,
                        lister.onAppsAdded,
                        lister.onAppsUpdated
                    )
                )
            }
        }
    }
}
