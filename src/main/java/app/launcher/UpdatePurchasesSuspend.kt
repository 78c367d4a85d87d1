package app.launcher

import com.android.billingclient.api.Purchase
import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class UpdatePurchasesSuspend(
    private val repository: BillingRepository,
) {

    /**
     * Connects billing first, then handles the purchase list that connection returns.
     */
    suspend operator fun invoke() = invoke(repository.connectBilling())

    /** The purchases the store reports: when they changed, every listener of the repository gets them. */
    suspend operator fun invoke(purchases: List<Purchase>) {
        // An unchanged list ends here: nothing is acknowledged and no listener is refreshed.
        if (!StringUtils.areEqual(
                purchases,
                repository.purchaseList
            )
        ) {
            // Stored before the lock because queryEachProduct reads the list back from the
            // repository.
            repository.purchaseList = purchases
            Logger2.log("updating purchases")
            // coroutineScope makes this call return only after every launched acknowledge and
            // refresh has ended.
            repository.lock.withLock { coroutineScope, mutexState ->
                purchases.forEach {
                    acknowledgePurchase(
                        it, coroutineScope, mutexState
                    )
                }
                queryEachProduct(coroutineScope, mutexState)
            }
        }
    }

    // Play refunds a purchase left unacknowledged: it is acknowledged once a listener keeps it
    private fun acknowledgePurchase(purchase: Purchase, scope: CoroutineScope, listeners: List<LauncherModel>) {
        // With no listener nothing is acknowledged; pending or already acknowledged purchases are
        // skipped too.
        if (listeners.isEmpty() || purchase.isAcknowledged || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        scope.launch {
            try {
                repository.acknowledgePurchase(purchase)
            } catch (e: PvException) {
                ErrorReporter.report(e)
            }
        }
    }

    private fun queryEachProduct(scope: CoroutineScope, listeners: List<LauncherModel>) {
        // A null stored list reaches listeners as an empty one.
        val purchases = repository.purchaseList.orEmpty()
        listeners.forEach { scope.launch { it.refreshEntitlements(purchases) } }
    }
}

/** Runs the block with the lock's listeners (LauncherModel) in a scope that ends once what it started has ended. */
private suspend fun TaskQueue.withLock(block: suspend (CoroutineScope, List<LauncherModel>) -> Unit) =
    coroutineScope { block(this, items.filterIsInstance<LauncherModel>()) }
