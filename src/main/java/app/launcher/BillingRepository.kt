/*
 * Wraps the Play Billing client to read owned purchases of both product types, look up product
 * details and acknowledge new purchases, turning each callback into a suspend result through a
 * CompletableDeferred. Every query waits for its listener, then acts on the response code: on
 * success it returns the data; on disconnection it starts a reconnect; any other code is thrown as
 * BrException. Construction builds the client first and then starts a background purchase fetch.
 * Entitlement refreshes go through UpdatePurchasesSuspend, and updates from Play are run one after
 * another on a single-threaded IO dispatcher.
 */
package app.launcher

import android.content.Context

import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import common.ErrorDetail

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class BillingRepository(
    private val scope: CoroutineScope,
    context: Context,
    private val analytics: AnalyticsTracker
) : ParcelWriter, Backgrounds {
    override val lock = TaskQueue()

    /**
     * Created in init and used by every query; its readiness decides whether a query runs or
     * answers with an error straight away.
     */
    override val billingClient: BillingClientFactory
    /**
     * Built from the same underlying client object as billingClient, so it is assigned after it.
     */
    private val purchaseFlow: BillingConnectionChecker

    @JvmField
    var purchaseList: List<Purchase>? = null
    /**
     * Created on first use; its parallelism of one makes the jobs from updatePurchases run one
     * after another, never overlapping.
     */
    private val dispatcher by lazy(LazyThreadSafetyMode.NONE) { Dispatchers.IO.limitedParallelism(1) }

    init {
        val config = ClientConfig().apply { primaryFlag = true; secondaryFlag = false }
        // Must come before purchaseFlow, which reads billingClient.client, and before
        // connectClient, which queries through this client.
        billingClient = BillingClientFactory(config, context, this)
        purchaseFlow = BillingConnectionChecker(AppBillingClient(billingClient.client), Analytics(context))
        connectClient()
    }

    // ------------------------------------------------------------
    // Public Entry
    // ------------------------------------------------------------
    fun connectClient() {
        // Returns at once; the fetched list is not used here, so this call only starts the
        // queries.
        scope.launch { fetchPurchases() }
    }

    // ------------------------------------------------------------
    // Main Flow
    // ------------------------------------------------------------
    @Throws(BrException::class)
    suspend fun fetchPurchases(): List<Any> {
        // The two queries run in sequence, so a BrException from the INAPP query means the SUBS
        // query never starts.
        val inAppList = queryPurchasesByType(BillingClient.ProductType.INAPP)
        val subsList  = queryPurchasesByType(BillingClient.ProductType.SUBS)

        return inAppList + subsList
    }

    @Throws(BrException::class)
    suspend fun load(): List<Any> = fetchPurchases()

    // The store's purchase records of both product types (as history records)
    @Throws(BrException::class)
    override suspend fun fetchPurchaseHistory(): List<PurchaseHistoryRecord> =
        fetchPurchases().map {
            // A Purchase is rebuilt from its original JSON and signature; any other element type
            // throws IllegalStateException.
            when (it) {
                is PurchaseHistoryRecord -> it
                is Purchase -> PurchaseHistoryRecord(it.originalJson, it.signature)
                else -> throw IllegalStateException("Not a purchase record: $it")
            }
        }

    // Groups product ids by their billing product type and maps the fetched details by product id
    override suspend fun groupProductsByType(
        productIds: Collection<String>
    ): Map<String, ProductItem> {

        // Ids split on dots need at least four parts, with "pro" as the third; for example
        // "x.iap.pro.y" becomes INAPP and "x.sub.pro.y" becomes SUBS, while "x.iap.basic.y" or
        // "a.b.c" goes under the null key.
        val categorized = productIds.groupBy {
            val parts = it.split(".")
            val entitlement = if (parts.size >= 4 && parts[2] == "pro") {
                when {
                    parts[1] == "iap" -> EntitlementLookupTable.PRO_LIFETIME
                    parts[1] == "sub" -> EntitlementLookupTable.PRO_SUBSCRIPTION
                    else -> null
                }
            } else null
            when (entitlement) {
                null -> null
                EntitlementLookupTable.PRO_LIFETIME -> BillingClient.ProductType.INAPP
                EntitlementLookupTable.PRO_SUBSCRIPTION -> BillingClient.ProductType.SUBS
            }
        }

        val fetchedList = categorized.flatMap {
            // Ids grouped under the null key are dropped without a query, so they never appear in
            // the result.
            if (it.key == null) emptyList()
            else queryProductDetails(it.key!!, it.value)
        }

        // If two details share a productId, the later one replaces the earlier one in the map.
        return fetchedList.associateBy { it.productId }
    }

    /**
     * Acknowledges a purchased purchase that is not acknowledged yet.
     */
    @Throws(PvException::class)
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val log = Logger2.instance
        StringCut.take(6, purchase.purchaseToken).plus("...")
        val productInfo = purchase.products.joinToString()
        val json: JSONObject = JSONObject(purchase.originalJson)
        json.optLong("purchaseTime").toString()
        purchase.isAutoRenewing.toString()
        Logger2.log(
            ExceptionHelper.concatPair(
                "tryAcknowledgePurchase: ",
                "Pu(pt='***', pi='$productInfo', pt=***, " +
                        "oi='***', ia='${purchase.isAcknowledged}', iar='${json.optBoolean("autoRenewing")}', ps='${purchase.purchaseState}')"
            )
        )

        // Throws IllegalStateException if the purchase is already acknowledged or is not in the
        // purchased state, before any request is sent.
        check(!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED)

        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = BillingParams(0)
        params.value = token

        val deferred = CompletableDeferred<BillingResponse>()
        val responseListener = ConsumeResponseListener(13, deferred)
        billingClient.acknowledgePurchase(params, responseListener)
        // Suspends until the listener completes the deferred with the store's response.
        val response = deferred.await()

        when (response.responseCode) {
            -1 -> {
                ErrorReporter.report(BrException(response))
                connectClient()
            }
            0 -> {
                // On success the entitlements are refreshed and the method returns without
                // throwing.
                updateEntitlements()
                return
            }
            2, 6, 12 -> {}
            else -> ErrorReporter.report(BrException(response))
        }

        val reason = BrException(response).result
        // For example, a result with code 12 maps to code 0; a null result or any other code maps
        // to 6.
        val code = if (reason == null || reason.responseCode != 12) 6 else 0
        throw PvException(code, ErrorDetail(code, PurchaseInfo(purchase).toString()), BrException(response))
    }

    // ------------------------------------------------------------
    // updateEntitlements
    // ------------------------------------------------------------
    override suspend fun updateEntitlements() {
        withContext(Dispatchers.IO) {
            // When the client is not ready, nothing runs and the call ends quietly.
            if (billingClient.isReady()) UpdatePurchasesSuspend(this@BillingRepository)()
        }
    }

    /** Play's update of some purchases (one just bought): with the others as last read, they are taken as read ones are. */
    fun updatePurchases(update: List<Purchase>) {
        // For example, with known tokens A and B and an update carrying B and C, others is [A] and
        // the job gets [A, B, C], so the new copy of B replaces the old one.
        val others = purchaseList.orEmpty().filter { known -> update.none { it.purchaseToken == known.purchaseToken } }
        scope.launch(dispatcher) { UpdatePurchasesSuspend(this@BillingRepository)(others + update) }
    }

    // ------------------------------------------------------------
    // Helper: Query owned purchases
    // ------------------------------------------------------------
    suspend fun connectBilling(): List<Purchase> {
        // Unlike queryPurchasesByType, a client that is not ready gives an empty list here rather
        // than an error.
        if (!billingClient.isReady()) return emptyList()

        val params = BillingParams(0)
        params.value = BillingClient.ProductType.INAPP
        val inAppDeferred = CompletableDeferred<OwnedPurchases>()
        billingClient.queryPurchases(params, PurchasesListener(14, inAppDeferred))
        val inAppList = inAppDeferred.await().purchases

        val subsParams = BillingParams(0)
        subsParams.value = BillingClient.ProductType.SUBS
        val subsDeferred = CompletableDeferred<OwnedPurchases>()
        billingClient.queryPurchases(subsParams, PurchasesListener(14, subsDeferred))
        // The SUBS query is sent only after the INAPP result has arrived.
        return inAppList + subsDeferred.await().purchases
    }

    // ------------------------------------------------------------
    // Helper: Get Product Details
    // ------------------------------------------------------------
    suspend fun queryProductDetails(
        productType: String,
        identifiers: Collection<String>
    ): List<ProductItem> {

        // An empty id list returns before any feature check or request.
        if (identifiers.isEmpty())
            return emptyList()

        val isSubscriptionRequest = productType == BillingClient.ProductType.SUBS

        // When the subscription feature check does not return 0, a SUBS request yields an empty
        // list instead of an error.
        if (isSubscriptionRequest &&
            billingClient.featureSupport().responseCode != 0
        ) return emptyList()

        val request = DetailsRequest()

        val items = identifiers.map { id ->
            val builder = ProductQueryBuilder()
            builder.productId = id
            builder.productType = productType

            // Each id is checked as its query is built, so a bad entry throws
            // IllegalArgumentException before any request is sent.
            if ("first_party" == productType)
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            if (builder.productId == null)
                throw IllegalArgumentException("Product id must be provided.")
            if (builder.productType == null)
                throw IllegalArgumentException("Product type must be provided.")

            ProductQuery(builder)
        }

        if (items.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        // Types other than "play_pass_subs" must all be the same; since every query here takes the
        // one productType argument, this holds for each call.
        if (items.mapTo(mutableSetOf()) { it.productType }
                .filter { "play_pass_subs" != it }
                .distinct()
                .size > 1)
            throw IllegalArgumentException("All products should be of the same product type.")

        request.products = ImmutableLists.copyOf(items)
        val params = DetailsParams(request)

        val deferred = CompletableDeferred<DetailsResult>()
        billingClient.querySkuDetails(
            params,
            DetailsRequest(12, deferred)
        )
        val result = deferred.await()
        val response = result.billingResult

        when (response.responseCode) {
            -1 -> connectClient()
            // A missing product details list on success is returned as empty rather than null.
            0 -> return result.productDetails ?: emptyList()
            2, 6, 12 -> {}
            else -> ErrorReporter.report(BrException(response))
        }
        // Reached for every code other than 0; a disconnect reconnects first but is not reported.
        throw BrException(response)
    }

    // ------------------------------------------------------------
    // Helper: Query purchases batch
    // ------------------------------------------------------------
    @Throws(BrException::class)
    suspend fun queryPurchasesByType(productType: String?): List<Any> {
        // Checked before any deferred or listener is created.
        if (productType == null)
            throw IllegalArgumentException("Product type must be set")

        val deferred = CompletableDeferred<HistoryResult>()
        val tracker = PurchaseHistoryListener(deferred)

        // If not ready, return error response
        if (!billingClient.isReady()) {
            val responseCode = BillingResponseCode.ERROR
            val exception = BillingErrorFactory.create(2, 11, responseCode)
            billingClient.postError(exception)
            // Completing the tracker directly lets the await below finish at once with the error
            // result, which is then thrown.
            tracker.onResult(responseCode, null)
        } else {
            // Query purchases with timeout
            val result = billingClient.runWithTimeout(
                PurchaseHistoryQuery(
                    billingClient,
                    productType,
                    tracker
                ),
                30000L,
                TimeoutCallback(billingClient, tracker, 16),
                billingClient.callbackHandler()
            )

            // If null returned, send the last result as error response
            if (result == null) {
                // A null result from runWithTimeout means the query did not start, so the client's
                // last result is fed to the tracker in its place.
                val responseCode = billingClient.lastResult()
                val exception = BillingErrorFactory.create(25, 11, responseCode)
                billingClient.postError(exception)
                tracker.onResult(responseCode, null)
            }
        }

        // Suspends until the query's listener or the timeout callback completes the deferred; the
        // limit passed above is 30000 ms, which is 30 seconds.
        val history = deferred.await()
        val response = history.billingResult

        when (response.responseCode) {
            -1 -> {
                ErrorReporter.report(BrException(response))
                connectClient()
            }
            // On success the records are returned; a null record list is returned as empty.
            0 -> return history.records ?: emptyList()
            2, 6, 12 -> {}
            else -> ErrorReporter.report(BrException(response))
        }
        // Every code other than 0 ends here, including a disconnect after its reconnect has been
        // started.
        throw BrException(response)
    }

}
