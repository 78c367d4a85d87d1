package app.launcher

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ProductRequest
import app.PurchaseIdle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import dralalio.launcher.util.exception.BrException
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The purchase screen's presenter: loads the offers shown (the web shop's prices when the backend can be reached,
 * the store's otherwise), keeps the purchases fresh and tells the screen's views ([Listener]s) when they change.
 * The collaborators the screen hands over untyped are kept as given; the screen casts them back.
 */
class OfferStore(
    @JvmField val activity: Activity,
    @JvmField val billing: Any?,
    private val purchaseRepository: Any?,
    @JvmField val userData: Any?,
    analyticsTracker: Any?,
    @JvmField val api: Any?,
    connectivityMonitor: Any?,
    @JvmField val accessibilityState: Any?,
    appPreferences: Any?,
    proStatus: Any?,
    @JvmField val dispatcher: Any?,
    priceFormatter: Any?,
    productCatalog: Any?,
    notificationHelper: Any?,
    @JvmField val errorReporter: Any?,
    subscriptionChecker: Any?,
    promoManager: Any?,
    trialManager: Any?,
    deviceInfo: Any?,
    private val remoteConfig: Any?,
) : LockScreenActionHandler, PlanClickListener.Purchaser {
    /** Told when the offers or the purchases changed. */
    interface Listener {
        fun onOffersChanged(store: OfferStore)
    }

    @JvmField val scope = ScopeProvider(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val views = ListenerSet()
    @JvmField var offers: OfferResult? = null
    @JvmField var fetchOffersJob: Job? = null
    @JvmField var connectJob: Job? = null

    /** The purchase state the views were told last. */
    private var shownState: PurchaseState? = null

    /** Whether the backend said it could not be reached while loading the web offers. */
    @JvmField var serverUnreachable = false

    /** The subscription products (monthly, yearly). */
    @JvmField val subscriptionProductIds = Supplier<Collection<String>> {
        listOf(configured("product_id_monthly", "13.sub.pro.monthly"), configured("product_id_yearly", "11.sub.pro.yearly"))
    }

    /** The one-time products (lifetime). */
    @JvmField val additionalProductIds = Supplier<Collection<String>> {
        listOf(configured("product_id_lifetime", "12.iap.pro.lifetime"))
    }

    internal val backgrounds: BillingRepository
        get() = purchaseRepository as BillingRepository

    private fun configured(key: String, default: String): String =
        (remoteConfig as? RemoteConfig)?.getString(key) ?: default

    /** The web shop is asked when there is one and the device is online. */
    fun canLoadFromServer(): Boolean {
        if (api !is OfferApi) return false
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun onServerUnreachable() {
        serverUnreachable = true
        notifyChanged()
    }

    /** The store's offers for these products: the price of each plan as the store formats it; null when none is sold. */
    internal suspend fun loadOffers(productIds: List<Any>): OfferResult? {
        val details = backgrounds.groupProductsByType(productIds.map { it.toString() })
        fun offerOf(id: String): PlanOffer? = details[id]?.details?.let { PlanOffer(formattedPrice(it), null) }
        val monthly = offerOf(configured("product_id_monthly", "13.sub.pro.monthly"))
        val yearly = offerOf(configured("product_id_yearly", "11.sub.pro.yearly"))
        val lifetime = offerOf(configured("product_id_lifetime", "12.iap.pro.lifetime"))
        return if (monthly == null && yearly == null && lifetime == null) null else OfferResult(monthly, yearly, lifetime)
    }

    private fun formattedPrice(details: ProductDetails): String? =
        if (details.productType == BillingClient.ProductType.INAPP) {
            details.oneTimePurchaseOfferDetails?.formattedPrice
        } else {
            details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        }

    /**
     * Starts the store's purchase of the product (of a subscription, its offer [offerToken]); BrException when the store
     * does not start it. What the user buys is known only once the store reports it.
     */
    suspend fun purchase(details: ProductDetails, offerToken: String) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (details.productType == BillingClient.ProductType.SUBS) {
            product.setOfferToken(offerToken)
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = backgrounds.billingClient.client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BrException(BillingClientFactory.toResponse(result))
        }
    }

    /** A plan's tap: a web shop plan is bought through its checkout. */
    override fun purchase(plan: PlanOffer) {
        (plan.price as? PlanPrice)?.buy()
    }

    /**
     * What the screen shows: nothing while the user has Pro; while Play billing does not answer, the web shop's
     * offers once they are loaded; nothing before.
     */
    fun purchaseState(): PurchaseState {
        val current = offers
        return when {
            !(accessibilityState as UpgradeProRequiredState).isUpgradeRequired() -> ProDefault.defaultState
            !backgrounds.billingClient.isReady() && current != null -> RedirectRequest(current)
            else -> PurchaseIdle.INSTANCE
        }
    }

    /** Whether there is an offer to show. */
    fun isBatchVisible(): Boolean {
        val current = offers ?: return false
        return current.monthly != null || current.yearly != null || current.lifetime != null
    }

    /** Reads the purchases again, then tells the views. */
    fun refresh() {
        scope.launch {
            backgrounds.updateEntitlements()
            notifyChanged()
        }
    }

    /** The Pro state changed: the views show it. */
    override fun onSettingsChanged(state: FontState) = notifyChanged()

    fun notifyChanged() {
        val state = purchaseState()
        val shown = shownState
        val changed = shown == null || shown.javaClass != state.javaClass ||
            (shown as? ProductRequest)?.offer !== (state as? ProductRequest)?.offer
        if (changed) shownState = state
        for (view in views.snapshot()) {
            (view as? Listener)?.onOffersChanged(this)
            if (changed) (view as? PurchaseProView)?.let(state::applyTo)
        }
    }
}

/** Runs the store call up to [attempts] times, waiting twice as long after each store error; the last error is thrown. */
internal suspend fun <T> withRetry(attempts: Int = 3, block: suspend () -> T): T {
    var wait = 500L
    repeat(attempts - 1) {
        try {
            return block()
        } catch (e: BrException) {
            delay(wait)
            wait *= 2
        }
    }
    return block()
}
