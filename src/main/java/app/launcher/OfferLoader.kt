/*
 * Loads purchase offers and publishes them to the shared store. When the store allows server
 * loading, it fetches on the IO dispatcher with retries and turns the yearly and lifetime entries
 * into display prices; otherwise it asks the store to load the given offers. Only a result with at
 * least one plan is kept in store.offers, and then listeners are notified.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlin.Result

internal class OfferLoader(private val store: OfferStore, private val offers: List<Any>) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(store: OfferStore, offers: List<Any>, continuation: Continuation<*>?) : this(store, offers)

    /**
     * Lets the loader run as a suspend block on a coroutine scope; the scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val state: OfferResult? = if (store.canLoadFromServer()) {
            // Waits before each retry are 500, 1000, 2000 and 4000 ms.
            var nextDelay = 500L
            var attempt = 0
            var result: Result<Map<*, *>>? = null

            // Up to four tries that back off with a doubling delay while the server is unreachable,
            // then one last try; any other connection error ends as a failed result.
            while (result == null && attempt < 4) {
                try {
                    val api = store.api as OfferApi
                    result = Result.success(withContext(IoDispatcher) { api.fetch() })
                } catch (error: Exception) {
                    // Errors that are not connection errors leave load, so store.offers is not set
                    // and no notification is sent.
                    if (error !is ServerConnectionException) throw error
                    if (error is ServerUnreachableException) {
                        store.onServerUnreachable()
                        delay(nextDelay)
                        nextDelay = (nextDelay * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
                        attempt++
                    } else {
                        // Setting a result ends the loop at once and also skips the final try
                        // below.
                        result = Result.failure(error)
                    }
                }
            }

            // Only reached after four unreachable tries; an error here becomes a failure and is
            // not retried.
            val fetched: Result<Map<*, *>> = result ?: try {
                val api = store.api as OfferApi
                Result.success(withContext(IoDispatcher) { api.fetch() })
            } catch (error: Exception) {
                if (error !is ServerConnectionException) throw error
                Result.failure(error)
            }

            // A failed fetch gives null here, so the state is null and store.offers is cleared.
            val loaded = fetched.getOrNull()
            if (loaded != null) {
                val logger = ActionContext(15, store)
                val offer = loaded[LicenseType.YEARLY] as PurchaseOffer?
                val displayPrice = offer?.let { source ->
                    val trialOffer = source.freeTrial
                    val price = source.alternativePrice

                    // The main price is always formatted; the alternative price is formatted only
                    // when present, using the same trial.
                    PlanOffer(
                        ParcelWriter.formatPrice(source.price, trialOffer, LicenseType.YEARLY, logger),
                        price?.let { ParcelWriter.formatPrice(it, trialOffer, LicenseType.YEARLY, logger) }
                    )
                }
                val lifetime = loaded[LicenseType.LIFETIME] as PurchaseOffer?
                val displayPrice2 = lifetime?.let { lifetimeOffer ->
                    val trialOffer = lifetimeOffer.freeTrial
                    val price = lifetimeOffer.alternativePrice

                    PlanOffer(
                        ParcelWriter.formatPrice(lifetimeOffer.price, trialOffer, LicenseType.LIFETIME, logger),
                        price?.let { ParcelWriter.formatPrice(it, trialOffer, LicenseType.LIFETIME, logger) }
                    )
                }

                // The server path never fills the monthly plan.
                OfferResult(null, displayPrice, displayPrice2)
            } else {
                null
            }
        } else {
            withRetry { store.loadOffers(offers) }
        }

        // If all three plans are null, store.offers is set to null rather than to an empty result.
        store.offers = state?.takeIf { it.monthly != null || it.yearly != null || it.lifetime != null }

        store.notifyChanged()
    }
}
