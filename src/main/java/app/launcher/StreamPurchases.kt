/*
 * Returns a block that connects billing on the store's backgrounds, then calls isBatchVisible.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

fun StreamPurchases(offerStore: OfferStore): suspend CoroutineScope.() -> Unit = {
    offerStore.backgrounds.connectBilling()
    offerStore.isBatchVisible()
}
