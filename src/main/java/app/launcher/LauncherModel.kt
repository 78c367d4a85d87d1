package app.launcher

import com.android.billingclient.api.Purchase

/**
 * The stored purchases as the billing code keeps them (BillingManager): restored from the store's records on request,
 * merged with the purchases the store reports.
 */
interface LauncherModel {
    /** Restores the store's purchase records into the stored purchases (in the background). */
    fun restorePurchases()

    /** Merges the purchases the store reports now into the stored ones. */
    suspend fun refreshEntitlements(purchases: Collection<Purchase>)
}
