/*
 * Suspends while the view model syncs purchases for the given activity context.
 */
package app.launcher

internal class IconPackSelectionTask(
    private val activity: PurchaseViewModel,
    private val packageName: ActivityContext,
) {
    suspend fun invokeSuspend() {
        activity.syncPurchases(packageName)
    }
}
