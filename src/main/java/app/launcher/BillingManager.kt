/*
 * Keeps stored purchase records in step with what the billing client reports, and derives an
 * entitlement state from them. In refreshEntitlements, mergePurchases compares billing purchases
 * with stored records by token, and only new, newly removed or changed records are upserted.
 * restoreHistory adds records for history products that have none yet. A live database observer
 * recomputes entitlementState on every change and dispatches it to registered listeners. Record
 * flags form a bit field: getPurchaseFlags supplies the billing bits and the merge carries the
 * rest over.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PrException
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import java.util.Locale
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("SameParameterValue")
internal class BillingManager(
    val database: PurchaseTaskHolder,
    val scope: CoroutineScope,
    val preferences: SharedPreferences,
    val context: Context,
    val analytics: Analytics,
    val remoteConfig: RemoteConfig,
    launcherSnapshot: LauncherDataSnapshot,
    val repository: Backgrounds
) : ItemProcessor, LauncherModel, PurchaseRepository {
    /**
     * Holds the listeners added by registerListener and receives each recomputed entitlement state
     * from the observer in init.
     */
    @JvmField val mutex = TaskQueue()
    /**
     * Seeds the state from the snapshot's ContinuationOwner entries, so it has a value before the
     * live query first delivers.
     */
    override var entitlementState = computeEntitlementState(launcherSnapshot.folders.filterIsInstance<ContinuationOwner>())

    override val purchaseState: BillingState
        get() = BillingState(repository.billingClient.isReady(), entitlementState.active, entitlementState.hadSubscription)

    init {
        repository.lock.add(this)
        // Keep the entitlement state in sync with the stored purchases
        database.getAllLive().observeForever { purchases ->
            entitlementState = computeEntitlementState(purchases)
            // The state is assigned before dispatch, so listeners and purchaseState see the same
            // value.
            mutex.dispatch(entitlementState)
        }
    }

    /** The listener (a function of the entitlement state) hears of every change of the stored purchases. */
    fun registerListener(listener: Any) = mutex.add(listener)

    /**
     * The preference is set only after restoreHistory returns, so a PrException is logged and
     * leaves it unset and the next call retries; other exceptions propagate, also leaving it
     * unset.
     */
    suspend fun runMigration() {
        if (preferences.getBoolean(REPOSITORY_PREFERENCE_A, false)) return

        try {
            restoreHistory()
            preferences.edit {
                putBoolean(REPOSITORY_PREFERENCE_A, true)
            }
        } catch (ex: PrException) {
            ExceptionHelper.logException(ex)
        }
    }

    /**
     * Clears bit 0x400 on each stored record that has it, oldest purchaseTime first, through
     * updatePurchase; returns true when at least one record matched. Example: flags 0x441 become
     * 0x41.
     */
    suspend fun clearPendingFlags(): Boolean {
        var changed = false
        val purchases = withContext(Dispatchers.IO) {
            database.getAll().filter { (it.flags and 0x400) == 0x400 }
        }
        for (purchase in purchases.sortedBy { it.purchaseTime }) {
            updatePurchase(purchase.copy(flags = purchase.flags and 0x400.inv()), purchase)
            changed = true
        }
        return changed
    }

    suspend fun showOrderIdDialog(host: DialogHost) {
        val title = context.getString(R.string.dialog_debug_order_id)
        val orderIds = withContext(Dispatchers.IO) {
            database.getAll().joinToString("\n") { it.orderId }
        }
        withContext(Dispatchers.Main) {
            host.showMessage(title, orderIds)
        }
    }

    override fun restorePurchases() {
        scope.launch {
            restoreHistory()
        }
    }

    /**
     * Only SQLException becomes a failed Result; anything else still throws to the caller.
     */
    override suspend fun queryPurchaseHistory(): Result<Collection<ContinuationOwner>> {
        return try {
            Result.success(withContext(Dispatchers.IO) { database.getAll() })
        } catch (ex: SQLException) {
            Result.failure(ex)
        }
    }

    /**
     * A differing id makes check throw IllegalStateException; equal records skip the write.
     */
    suspend fun updatePurchase(updated: ContinuationOwner, current: ContinuationOwner) {
        check(current.id == updated.id)

        if (current == updated) return
        database.replace(updated, current)
    }

    override suspend fun restoreHistory(): Boolean {
        // A BrException from the fetch is rethrown as PrException with code 1, the type
        // runMigration catches.
        val history: List<PurchaseHistoryRecord> = try {
            repository.fetchPurchaseHistory()
        } catch (ex: BrException) {
            throw PrException(1, ex)
        }
        val stored = withContext(Dispatchers.IO) { database.getAll() }

        // Only restore history records whose product is not stored yet
        val missing = history.filter { record ->
            stored.none { historyProductIdOf(record) == it.productId }
        }
        // Restored records use the history token as id, an empty order id and flags 15; a product
        // that is already stored under another token is not added again.
        val restored = missing.map { record ->
            ContinuationOwner(
                record.purchaseToken,
                historyProductIdOf(record),
                record.purchaseTime,
                "",
                null,
                15
            )
        }
        // Empty history, or history whose products are all stored, writes nothing and returns
        // false.
        if (restored.isEmpty()) {
            return false
        }
        withContext(Dispatchers.IO) { database.insertAll(restored) }
        return true
    }

    override suspend fun refreshEntitlements(purchases: Collection<Purchase>) {
        withContext(Dispatchers.IO) {
            // mergePurchases returns only records that are new or changed, so unchanged rows are
            // not rewritten.
            database.upsertAll(mergePurchases(ArrayList(database.getAll()), purchases))
        }
    }

    /**
     * When the debug preference is true, proActive and subActive stay false, while pro and sub are
     * still computed from the records.
     */
    fun computeEntitlementState(collection: Collection<ContinuationOwner>): EntitlementState {
        var pro = false
        var proActive = false
        var sub = false
        var subActive = false
        val hasDebug = (
            preferences.getBoolean(
                REPOSITORY_PREFERENCE_E,
                false
            )
        )

        for (eur in collection) {
            val str1 = eur.productId.split(".")

            // Needs at least four dot-separated parts with "pro" third, e.g. "a.sub.pro.m" gives
            // PRO_SUBSCRIPTION and "a.iap.pro.x" gives PRO_LIFETIME, while "a.sub.pro" or
            // "a.sub.basic.m" give null.
            val purchaseTier = when {
                str1.size < 4 -> null
                str1[2] != "pro" -> null
                else -> when (str1[1]) {
                    "iap" -> PurchaseTier.PRO_LIFETIME
                    "sub" -> PurchaseTier.PRO_SUBSCRIPTION
                    else -> null
                }
            }

            if (eur.isActive() && !hasDebug) {
                if (purchaseTier == PurchaseTier.PRO_LIFETIME) {
                    proActive = true
                } else if (purchaseTier == PurchaseTier.PRO_SUBSCRIPTION) {
                    subActive = true
                    // 0x40 marks an auto-renewing purchase
                    if ((eur.flags and 0x40) == 0x40) {
                        sub = true
                    }
                }
            }

            // Set for any subscription-tier record, active or not.
            if (purchaseTier == PurchaseTier.PRO_SUBSCRIPTION) {
                pro = true
            }
        }

        return EntitlementState(
            proActive,
            pro,
            subActive,
            sub
        )
    }

    /**
     * Sets 0x1 for purchase state 1, 0x2 when acknowledged and 0x40 when auto-renewing, so an
     * acknowledged, renewing purchase in state 1 gives 0x43. The result stays inside 0x5b, which
     * mergePurchases requires.
     */
    fun getPurchaseFlags(purchase: Purchase): Int {
        var billingPurchaseFlags: Int = 0

        if (purchase.getPurchaseState() == 1) {
            billingPurchaseFlags = billingPurchaseFlags or 0x1
        }
        if (purchase.isAcknowledged()) {
            billingPurchaseFlags = billingPurchaseFlags or 0x2
        }

        if (purchase.isAutoRenewing()) {
            billingPurchaseFlags = billingPurchaseFlags or 0x40
        }

        return billingPurchaseFlags and 0x18.inv()
    }

    fun mergePurchases(
        list: ArrayList<ContinuationOwner>,
        collection: Collection<Purchase>
    ): ArrayList<ContinuationOwner> {
        // Purchases are matched to records by token against the stored id, using nested scans over
        // both collections.
        val newPurchases = collection.filter { purchase ->
            list.none { purchase.purchaseToken == it.id }
        }
        val removedPurchases = list.filter { purchaseRecord ->
            collection.none { it.purchaseToken == purchaseRecord.id }
        }

        val result = ArrayList<ContinuationOwner>()
        if (newPurchases.isNotEmpty()) {
            result.addAll(newPurchases.map { purchase ->
                ContinuationOwner(
                    purchase.purchaseToken,
                    productIdOf(purchase),
                    purchase.purchaseTime,
                    orderIdOf(purchase),
                    null,
                    getPurchaseFlags(purchase)
                )
            })
        }

        // Stored purchases that billing no longer reports get marked as removed
        for (purchaseRecord in removedPurchases) {
            // A record that is already removed is skipped, so it is not rewritten on every
            // refresh; the new flags set 0x8 and clear 0x10.
            if (!purchaseRecord.isRemoved()) {
                result.add(purchaseRecord.copy(flags = (purchaseRecord.flags or 0x8) and 0x10.inv()))
            }
        }

        val matched = collection.mapNotNull { purchase ->
            list.firstOrNull { purchase.purchaseToken == it.id }?.let { purchase to it }
        }

        // Each matched record takes product id, order id and time from billing, and is added to
        // the result only if it ends up differing from the stored record.
        for ((purchase, stored) in matched) {
            val productId = productIdOf(purchase)
            var updated = if (stored.productId != productId) {
                ErrorReporter.report(
                    IllegalStateException("ProductId changed from: " + productId + " to " + stored.productId)
                )
                stored.copy(productId = productId)
            } else {
                stored
            }

            val orderId = orderIdOf(purchase)
            if (updated.orderId != orderId) {
                updated = updated.copy(orderId = orderId)
            }

            val purchaseTime = purchase.purchaseTime
            if (updated.purchaseTime != purchaseTime) {
                updated = updated.copy(purchaseTime = purchaseTime)
            }

            // 0x200 marks a purchase that outlived the configured number of days
            val flags = updated.flags
            if ((flags and 0x200) != 0x200) {
                val start = updated.purchaseTime
                val now = System.currentTimeMillis()
                // A purchaseTime of 0 skips the day check.
                if (start != 0L) {
                    // The default is 7, and values outside 0..100 are reported, leaving the record
                    // unmarked. With 7 days the period is 604800000 ms. Once isWithinPeriod(start,
                    // period, now) is false, the record gains 0x200, and the still-unlocked events
                    // fire if it is active and still within twice the period.
                    val days = remoteConfig.getInt("purchase_still_active_days") ?: 7
                    if (days in 0..100) {
                        val period = days * 86400000L
                        if (!isWithinPeriod(start, period, now)) {
                            val expired = updated.copy(flags = flags or 0x200)
                            if (updated.isActive() && isWithinPeriod(start, period * 2, now)) {
                                analytics.trackEvent(
                                    String.format(Locale.ENGLISH, "pro_still_unlocked_after_%dd", days)
                                )
                                if (isSubscriptionProduct(updated.productId)) {
                                    analytics.trackEvent(
                                        String.format(Locale.ENGLISH, "pro_sub_still_unlocked_after_%dd", days)
                                    )
                                }
                            }
                            updated = expired
                        }
                    } else {
                        ErrorReporter.report(IllegalStateException("still unlocked days invalid: $days"))
                    }
                }
            }

            val currentFlags = updated.flags
            // Bits in 0x5b (0x1, 0x2, 0x8, 0x10, 0x40) are replaced by the billing flags, so a
            // matched record loses 0x8 and 0x10, while other bits such as 0x200 and 0x400 carry
            // over. Example: stored 0x209 with purchase flags 0x43 gives 0x243.
            val keptFlags = currentFlags and 0x5b.inv()
            val purchaseFlags = getPurchaseFlags(purchase)
            require((purchaseFlags and 0x5b.inv()) == 0)
            val newFlags = purchaseFlags or keptFlags
            if (newFlags != currentFlags) {
                DebugLog.log("Flags changed: $currentFlags -> $newFlags")
                updated = updated.copy(flags = newFlags)
            }

            if (updated != stored) {
                // Unlock events fire only when a record turns active and its purchaseTime is at
                // most one hour old; a lifetime unlock also checks whether any stored record is a
                // subscription product.
                if (!stored.isActive() && updated.isActive()) {
                    val age = System.currentTimeMillis() - updated.purchaseTime
                    if (age in 0L..3600000L) {
                        analytics.trackEvent("pro_unlocked")
                        val parts = updated.productId.split(".")
                        val purchaseTier = if (parts.size >= 4 && parts[2] == "pro") {
                            when (parts[1]) {
                                "iap" -> PurchaseTier.PRO_LIFETIME
                                "sub" -> PurchaseTier.PRO_SUBSCRIPTION
                                else -> null
                            }
                        } else {
                            null
                        }
                        when (purchaseTier) {
                            PurchaseTier.PRO_SUBSCRIPTION -> analytics.trackEvent("pro_sub_unlocked")
                            PurchaseTier.PRO_LIFETIME -> {
                                analytics.trackEvent("pro_lifetime_unlocked")
                                if (list.any { isSubscriptionProduct(it.productId) }) {
                                    analytics.trackEvent("pro_lifetime_after_sub")
                                }
                            }
                            else -> {}
                        }
                    }
                }
                // A cancellation is counted when the 0x40 bit is set in the stored record and
                // cleared in the updated one.
                if ((stored.flags and 0x40) == 0x40 && (updated.flags and 0x40) != 0x40) {
                    analytics.trackEvent("pro_sub_cancelled")
                }
                result.add(updated)
            }
        }

        return result
    }

    private companion object {
        private const val REPOSITORY_PREFERENCE_A = "dralalio.launcher.key.BPixDkGG9H"
        private const val REPOSITORY_PREFERENCE_E = "dralalio.launcher.key.gvSsAw54FS"
    }
}
