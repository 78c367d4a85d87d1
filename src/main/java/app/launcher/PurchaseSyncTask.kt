package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** On start of the purchase state: restores the store's purchase records into the stored purchases, then reloads the state. */
class PurchaseSyncTask(
    private val viewModel: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.billingClient as? LauncherModel)?.restorePurchases()
        viewModel.reloadState()
    }
}
