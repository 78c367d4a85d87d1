package app.launcher

import kotlin.Result

/**
 * The stored Pro purchases and what they entitle to (BillingManager is the implementation). Nothing is owned until
 * the store reported it.
 */
interface PurchaseRepository {
    val entitlementState: EntitlementState

    /** Whether billing works and what the purchases unlock. */
    val purchaseState: BillingState

    /** The stored purchases. */
    suspend fun queryPurchaseHistory(): Result<Collection<ContinuationOwner>>

    /** Stores the store's purchase records not stored yet; true if there were any. */
    suspend fun restoreHistory(): Boolean

    val state: BillingState get() = purchaseState

    suspend fun queryPurchases(): Result<Collection<ContinuationOwner>> = queryPurchaseHistory()

    suspend fun queryAllPurchases(): Result<Collection<ContinuationOwner>> = queryPurchaseHistory()
}
