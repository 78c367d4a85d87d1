package app.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The app's Play billing client (a real com.android.billingclient BillingClient): connects on creation, and turns the
 * library's callbacks into the app's listeners. Nothing is granted here: until the store answers, nothing is owned.
 */
class BillingClientFactory(config: ClientConfig, context: Context, private val owner: ParcelWriter) {
    @JvmField val context: Context = context.applicationContext ?: context
    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile private var lastResponse: BillingResponse = BillingResponseCode.ERROR

    /** Where Play tells the app of a purchase made or changed: the repository takes the purchases it reports. */
    @JvmField val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        lastResponse = toResponse(result)
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            (owner as BillingRepository).updatePurchases(purchases)
        }
    }

    @JvmField val client: BillingClient = BillingClient.newBuilder(this.context)
        .setListener(purchasesListener)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().apply {
                if (config.primaryFlag) enableOneTimeProducts()
                if (config.secondaryFlag) enablePrepaidPlans()
            }.build()
        )
        .build()

    init {
        connect()
    }

    fun connect() {
        if (client.isReady) return
        try {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    lastResponse = toResponse(result)
                }

                override fun onBillingServiceDisconnected() {
                    lastResponse = BillingResponseCode.ERROR
                }
            })
        } catch (e: RuntimeException) {
            lastResponse = BillingResponseCode.ERROR
        }
    }

    fun isReady(): Boolean = client.isReady

    fun lastResult(): BillingResponse = lastResponse

    fun callbackHandler(): Handler = handler

    fun featureSupport(): BillingResponse =
        if (!client.isReady) BillingResponseCode.ERROR
        else toResponse(client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS))

    fun acknowledgePurchase(params: BillingParams, listener: ConsumeResponseListener) {
        val token = params.value
        if (token.isNullOrEmpty()) {
            listener.onResult(BillingResponseCode.DEVELOPER_ERROR)
            return
        }
        if (!client.isReady) {
            listener.onResult(BillingResponseCode.ERROR)
            return
        }
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()) {
            listener.onResult(toResponse(it))
        }
    }

    fun queryPurchases(params: BillingParams, listener: PurchasesListener) {
        val type = params.value
        if (!client.isReady || type == null) {
            listener.onResult(BillingResponseCode.ERROR, emptyList())
            return
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            listener.onResult(toResponse(result), purchases)
        }
    }

    fun querySkuDetails(params: DetailsParams, listener: DetailsRequest) {
        if (!client.isReady) {
            listener.onResult(BillingResponseCode.ERROR, null)
            return
        }
        val products = params.request.products.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId).setProductType(it.productType).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            listener.onResult(toResponse(result), details.map { ProductItem(it) })
        }
    }

    /** Runs the call on the billing thread; the timeout callback runs on the handler if no answer came in time. */
    fun runWithTimeout(call: Callable<*>, timeoutMillis: Long, onTimeout: Runnable, handler: Handler): Future<*>? {
        return try {
            val future = executor.submit(call)
            handler.postDelayed({
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    onTimeout.run()
                }
            }, (timeoutMillis * 0.95).toLong())
            future
        } catch (e: Exception) {
            Log.w(TAG, "Async task throws exception!", e)
            null
        }
    }

    fun postError(error: BillingErrorFactory.BillingError) {
        Log.w(TAG, error.toString())
    }

    fun reportError(error: BillingErrorFactory.BillingError) = postError(error)

    companion object {
        private const val TAG = "BillingClient"

        @JvmStatic
        fun toResponse(result: BillingResult): BillingResponse = common.StoreResult(result.responseCode, result.debugMessage)
    }
}
