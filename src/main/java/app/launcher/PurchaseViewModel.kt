/*
 * Tracks the user's Pro purchase state and turns it into home-screen banners, purchase buttons and
 * the flows that open the purchase screen or move a subscription to a new offer. During
 * construction this object registers as a listener on remote config, the reward service, invite
 * state, subscription state and preferences, and most of those callbacks end in reloadState, which
 * launches a StateReloadTask on the given scope. onStart syncs purchases, fetches the trial
 * duration once and reloads. Banner code reads activeOffer, the cached trial duration and billing
 * state: shouldShowTip decides whether a tip appears, createTip builds it, and each
 * BannerClickHandler index follows the numbering described on onBannerClick.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Keeps the Pro purchase state and builds the purchase banners and buttons. */
class PurchaseViewModel(
    val scope: CoroutineScope,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val context: Context,
    val stateObserver: BannerManager,
    val trackerContext: TrackerContext,
    val purchaseRepository: AppNiagaraPurchaseRepository,
    val billingClient: AppBillingServiceClient,
    val rewardService: RewardService,
    appDeps: AppDependencies2,
    val inviteState: OnboardingInviteState,
    val subscriptionState: UpgradeProRequiredState,
    val inviteInfoState: InitialStateViewModel,
    val onboardingDialogObserver: OnboardingDialogObserver,
    val launchContext: LaunchContext,
    val credentialsRepository: CredentialsRepository,
    val eventBus: PurchaseEventBus,
    val priceCache: PurchasePriceCache,
    val errorHandler: ErrorHandler,
    val purchaseHandler: PurchaseHandler,
    val proFeatures: ProFeatures,
) : BatchObserver, OnboardingStore, LockScreenActionHandler, ItemProcessor, StateObserver,
    SharedPreferences.OnSharedPreferenceChangeListener, ProductCatalog, PurchaseManager {

    companion object {
        /**
         * Holds the cached maximum free-trial length in days. onStart fetches it only while the
         * key is absent, and buildBanner reads it with a default of 0, which formatTrialDuration
         * turns into no subtitle.
         */
        const val KEY_CACHED_MAX_FREE_TRIAL_DURATION =
                "dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION"
        /**
         * A change to this key or the pending invite code key triggers reloadState through
         * onSharedPreferenceChanged.
         */
        private const val KEY_WELCOME_OFFER_OVER = "dralalio.launcher.key.WELCOME_OFFER_OVER"
        private const val KEY_PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
        /**
         * Read as a bit field. When bit 4 is set, shouldShowTip hides the special-offer tip.
         */
        private const val KEY_ONBOARDING_FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS"
    }

    /**
     * The offer currently being promoted. When it is null, the special-offer tip is hidden and
     * createTip fails for it. applyOfferToSubscription then passes an empty product id set, and
     * buildBanner falls back to the trial subtitle.
     */
    var activeOffer: PurchaseOffer? = null

    /** What the purchase screen is built from (from the graph), and the event counter it reports to. */
    val purchaseParams: PurchaseParams get() = koinInstance().get()
    /**
     * A getter rather than a stored value, so the dispatcher is resolved again from koinInstance()
     * on every read.
     */
    override val ioDispatcher: IoDispatcher get() = koinInstance().get()
    override val errorSink: ErrorHandler get() = errorHandler
    val analyticsTracker: AnalyticsTracker get() = trackerContext
    /**
     * Only toggleStateFlag changes this.
     */
    var stateFlagValue = false
    /**
     * Built before the init block runs, because Kotlin runs property initializers and init blocks
     * in declaration order; it receives this object as its first argument.
     */
    val offers = PurchaseOffers(
        this,
        appDeps.context, appDeps.preferences, appDeps.database, appDeps.executor,
        billingClient, appDeps.logger, appDeps.clock, appDeps.scheduler
    )

    /**
     * After these registrations, a change in any of these sources can call back into this object.
     * Most of the callbacks below end in reloadState.
     */
    init {
        remoteConfig.listeners.add(this)
        rewardService.listeners.add(this)
        inviteState.listeners.add(this)
        subscriptionState.registerListener(this)
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStart() {
        // Hands a PurchaseSyncTask to the purchase repository first. The trial check and
        // reloadState follow in the same call.
        purchaseRepository.execute(PurchaseSyncTask(this, null))

        // Fetch the free trial duration if it has not been cached yet.
        if (!prefs.contains(KEY_CACHED_MAX_FREE_TRIAL_DURATION)) {
            scope.launch(block = TrialDurationFetchTask(this, null))
        }

        reloadState()
    }

    /**
     * Every other key is ignored, the onboarding flags included. For that reason onBannerClick
     * calls reloadState itself after setting its flag.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == KEY_WELCOME_OFFER_OVER || key == KEY_PENDING_INVITE_CODE) {
            reloadState()
        }
    }

    /**
     * Registers the verification-failed tip with the banner manager. shouldShowTip allows that tip
     * only while inviteState holds a PurchaseFailedState.
     */
    override fun onPurchaseVerificationFailed() {
        stateObserver.register(TipKind.PURCHASE_VERIFICATION_FAILED, this)
    }

    fun refreshRewards() {
        scope.launch(block = RewardRefreshTask(this, null))
    }

    /** Flips the flag and returns its new value. */
    fun toggleStateFlag(): Boolean {
        // Xor with true negates the value: false becomes true and true becomes false.
        stateFlagValue = stateFlagValue xor true
        return stateFlagValue
    }

    override fun onProductsUpdated(update: ProductsUpdate) {
        reloadState()
    }

    override suspend fun onRewardsUpdated(rewards: Collection<RewardSummary>) {
    }

    override fun onStateChanged() {
        reloadState()
    }

    /** Triggers to refresh the current state. */
    fun reloadState() {
        // Launches without waiting, so callers return before the state is reloaded. Several quick
        // triggers each launch their own task.
        scope.launch(block = StateReloadTask(this, null))
    }

    /**
     * Each id falls back to its built-in default when remote config returns null for that key.
     */
    override fun productIds(): ProductIds {
        return ProductIds(
            remoteConfig.getString("product_id_monthly") ?: "13.sub.pro.monthly",
            remoteConfig.getString("product_id_yearly") ?: "11.sub.pro.yearly",
            remoteConfig.getString("product_id_lifetime") ?: "12.iap.pro.lifetime")
    }

    /**
     * There are no defaults here, so any of the three ids may be null.
     */
    override fun upcomingProductIds(): ProductIds {
        return ProductIds(
            remoteConfig.getString("upcoming_product_id_monthly"),
            remoteConfig.getString("upcoming_product_id_yearly"),
            remoteConfig.getString("upcoming_product_id_lifetime"))
    }

    /**
     * A value of 0 means no trial and returns null. A negative value fails require with an
     * IllegalArgumentException. A positive value selects a plural resource: for example, 7 with
     * forPro false gives the purchase_try_for_x_days text for quantity 7.
     */
    override fun formatTrialDuration(freeTrialDays: Int, forPro: Boolean): String? {
        return if (freeTrialDays == 0) {
            null
        } else {
            require(freeTrialDays > 0) { "freeTrialDays = $freeTrialDays < 0" }
            val res = if (forPro) R.plurals.purchase_try_pro_for_x_days else R.plurals.purchase_try_for_x_days
            context.resources.getQuantityString(res, freeTrialDays, freeTrialDays)
        }
    }

    /** Returns the period of the single subscription purchase, if there is one. */
    suspend fun resolveOfferType(): SubscriptionPeriod? {
        // A failed purchase query yields null rather than an exception.
        val purchases = billingClient.queryPurchases().getOrNull() ?: return null
        // singleOrNull returns null both when there is no subscription purchase and when there is
        // more than one.
        val purchase = purchases.singleOrNull { isSubscriptionProduct(it.productId) } ?: return null
        return subscriptionPeriodOf(purchase.productId)
    }

    /**
     * The checks run in order. Billing unavailable gives EXTERNAL, not Pro gives NONE, and no
     * connection gives SUB_DEFAULT without querying purchases. Otherwise the result is the period
     * of the single subscription purchase; none, several or an unknown period also give
     * SUB_DEFAULT.
     */
    suspend fun resolveSubscriptionType(): SubscriptionType {
        val subscription = billingClient.state
        if (!subscription.isBillingAvailable) return SubscriptionType.EXTERNAL
        if (!subscription.isPro) return SubscriptionType.NONE
        if (!launchContext.isConnected()) return SubscriptionType.SUB_DEFAULT
        return when (resolveOfferType()) {
            SubscriptionPeriod.MONTHLY -> SubscriptionType.SUB_MONTHLY
            SubscriptionPeriod.YEARLY -> SubscriptionType.SUB_YEARLY
            else -> SubscriptionType.SUB_DEFAULT
        }
    }

    /**
     * Purchases are queried a second time here. If that query fails, AccountActions receives null
     * purchases.
     */
    suspend fun showPurchaseStatus(activity: BaseLauncherActivity) {
        val subscriptionType = resolveSubscriptionType()
        val purchases = billingClient.queryPurchases()
        val credentials = credentialsRepository.currentCredentials()
        onboardingDialogObserver.show(
            AccountActions(credentials, subscriptionType, purchases.getOrNull(), this, activity, 3))
    }

    /** Launches the billing flow that moves the current subscription to the active offer. */
    suspend fun applyOfferToSubscription(activity: HostActivity) {
        // Throughout this method, code 1 wraps an underlying exception and code 2 carries a
        // message about a missing or invalid item. Every lookup happens before the product sync
        // and the billing flow start.
        val purchase = try {
            billingClient.queryPurchases().getOrThrow().singleOrNull { isSubscriptionProduct(it.productId) }
        } catch (e: SQLException) {
            throw RegularException(1, null, e)
        } ?: throw RegularException(2, "No purchase found", null)
        // The current purchase's period selects the configured product id for that same period.
        // The billing period therefore stays the same and only the offer changes.
        val period = when (subscriptionPeriodOf(purchase.productId)) {
            SubscriptionPeriod.MONTHLY -> productIds().monthly
            SubscriptionPeriod.YEARLY -> productIds().yearly
            else -> throw RegularException(2, "Invalid period", null)
        }
        val details = try {
            rewardService.queryProductDetails(listOf(period)).values.firstOrNull()
        } catch (e: BrException) {
            throw RegularException(1, null, e)
        } ?: throw RegularException(2, "ProductDetails not found", null)
        // With no active offer, selectOffer receives an empty set of product ids.
        val offer = selectOffer(details, activeOffer?.productIds ?: emptySet())
                ?: throw RegularException(2, "No offer found", null)
        val offerToken = offer.offerToken
        try {
            // The product sync on the IO dispatcher must finish before the billing flow. A
            // ServerConnectionException here stops the method before the flow is launched.
            withContext(Dispatchers.IO, ProductSyncTask(this, details.productId, null))
        } catch (e: ServerConnectionException) {
            throw RegularException(1, null, e)
        }
        try {
            // The billing flow runs on the main dispatcher with the existing purchase's token and
            // the chosen offer token.
            withContext(
                Dispatchers.Main,
                BillingFlowTask(purchase.purchaseToken, rewardService, activity, details, offerToken, null))
        } catch (e: BrException) {
            // Response code 1 is not treated as a failure.
            if (e.result?.responseCode != 1) {
                throw RegularException(1, null, e)
            }
        }
    }

    /**
     * Returns unless the Pro-themed dialog showing the reward text ends POSITIVE. A
     * RewardAcceptException while accepting is reported and ends the method. The follow-up dialog
     * runs only during onboarding, and its failure is reported but not rethrown.
     */
    suspend fun awaitRewardAccepted(
            status: RewardSummary,
            cached: InviteCredentials?,
            onboarding: Boolean,
    ) {
        // Ask the user to accept the reward.
        val rewardAccessKey = formatRewardText(context, status.days)
        val success = onboardingDialogObserver.showAndAwait(
            DialogTheme.PRO, DialogMessage(rewardAccessKey, 10))
        if (success != DialogResult.POSITIVE) return

        try {
            onboardingDialogObserver.awaitDialog(RewardActions(this, 26, cached))
        } catch (e: RewardAcceptException) {
            errorHandler.handleError(e)
            return
        }

        try {
            if (onboarding) {
                onboardingDialogObserver.awaitDialog(RewardDialogs.FOLLOW_UP)
            }
        } catch (e: RewardAcceptException) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Same as acceptRewardLauncher.
     */
    fun openPurchaseScreen(v: View?, status: PurchaseStatus) = acceptRewardLauncher(v, status)

    /** A tap on a purchase banner: 0 verification complete, 1 the special offer (not shown again), 2 verification failed. */
    fun onBannerClick(index: Int, v: View?) {
        // Only index 1 changes any state; every index then opens the purchase screen.
        if (index == 1) {
            // the onboarding flags are AppLauncher's (it keeps them in memory too): mark the offer as shown there
            koinInstance().get<AppLauncher>().setFlag(true, 4L)
            reloadState()
        }
        // The source passed is FROM_NPRO_DIALOG whichever banner was tapped.
        acceptRewardLauncher(v, PurchaseStatus.FROM_NPRO_DIALOG)
    }

    fun acceptRewardLauncher(v: View?, dialogNames: PurchaseStatus) {
        // While an upgrade is required, this logs the generic open event plus a source-specific
        // event. Otherwise it logs only the purchased-open event.
        val welcomeOfferOver = subscriptionState.isUpgradeRequired()
        if (welcomeOfferOver) {
            trackerContext.logEvent("pro_activity_open")
            // Analytics.
            val reportDialog = when (dialogNames) {
                // FROM_UNKNOWN adds no second event.
                PurchaseStatus.FROM_UNKNOWN -> null
                PurchaseStatus.FROM_NPRO_DIALOG -> "pro_activity_open_from_bottom_hsi"
                PurchaseStatus.FROM_WIDGET -> "pro_activity_open_from_feature_preview"
                PurchaseStatus.FROM_APP_PICKER -> "pro_activity_open_from_details"
                PurchaseStatus.FROM_SETTING -> "pro_activity_open_from_settings"
            }
            reportDialog?.let {
                trackerContext.logEvent(it)
            }
        } else {
            trackerContext.logEvent("pro_activity_purchased_open")
        }
        // The purchase screen is opened in both branches.
        context.startActivityFromView(Intent(context, PurchaseProActivity::class.java), v)
    }

    /**
     * When no upgrade is required, the parameter is ignored. The button is titled with the Pro
     * string and carries an add-email suggestion only for an account that has credentials but no
     * email.
     */
    fun buildBanner(welcomeOfferOver: Boolean, dialogName: PurchaseStatus): PurchaseButton {
        val f = { v: View? -> acceptRewardLauncher(v, dialogName) }
        val welcomeOfferOver1 = subscriptionState.isUpgradeRequired()
        if (!welcomeOfferOver1) {
            val text = context.getText(R.string.niagara_pro)
            val credentials = credentialsRepository.currentCredentials()
            // Suggest adding an e-mail address when the account has none.
            val suggestion = if (credentials != null && credentials.email == null) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_suggestion)
                val builder = SpannableStringBuilder()
                builder.appendSpan(CenteredImageSpan(drawable, 1.2f, true))
                builder.append(context.getText(R.string.account_add_email_dialog_title))
            } else null
            return PurchaseButton(text, suggestion, f)
        }

        // Logged only on the upgrade-required path.
        trackerContext.logEvent("show_purchase_screen_button")

        // A missing config value counts as version 2.
        val purchaseScreenButtonVersion = remoteConfig.getNumber("purchase_screen_button_version") ?: 2
        // A false argument selects the unlock-feature title; otherwise the Pro name is used.
        val title = when {
            !welcomeOfferOver -> R.string.purchase_pro_unlock_feature
            else -> R.string.niagara_pro
        }.let(context::getString)
        val offer = activeOffer
        // With an offer and version 1, the subtitle joins the special-offer and learn-more
        // strings. With an offer and version 2, it is the offer's title. Any other version, or no
        // offer, gives the trial text while the free trial is unused: a cached 14 gives the 14-day
        // text, and a cached 0 or a missing key gives null.
        val subtitle = when {
            offer != null && purchaseScreenButtonVersion == 1 -> {
                context.joinStrings(
                    R.string.concatenation_dot, R.string.purchase_special_offer, R.string.button_tap_to_learn_more)
            }
            offer != null && purchaseScreenButtonVersion == 2 -> offer.title
            else -> {
                val freeTrialUsed = billingClient.state.freeTrialUsed
                if (!freeTrialUsed) {
                    formatTrialDuration(
                            if (freeTrialUsed) 0 else prefs.getInt(KEY_CACHED_MAX_FREE_TRIAL_DURATION, 0), false)
                } else null
            }
        }
        return PurchaseButton(title, subtitle, f)
    }

    /**
     * Any other tip kind throws SwitchCaseException.
     */
    override fun createTip(name: TipKind, item: TipContext): Banner {
        return when (name) {
            TipKind.PURCHASE_VERIFICATION_FAILED -> {
                item.factory.createBanner(
                        item,
                        text = R.string.purchase_failed,
                        iconRes = R.drawable.ic_ip_act_alert,
                        onClick = BannerClickHandler(this, 2))
            }
            TipKind.PURCHASE_VERIFICATION_COMPLETE -> {
                item.factory.createBanner(
                        item,
                        text = R.string.purchase_verification_complete,
                        iconRes = R.drawable.ic_ip_act_niagara_pro,
                        onClick = BannerClickHandler(this, 0))
            }
            TipKind.SPECIAL_OFFER_NIAGARA_PRO -> {
                // Throws if there is no offer. shouldShowTip already returns false for this tip in
                // that case.
                val offer = requireNotNull(activeOffer)
                item.factory.createBanner(
                        item,
                        title = offer.title,
                        chipText = R.string.button_more,
                        iconRes = offer.iconRes,
                        onClick = BannerClickHandler(this, 1))
            }
            else -> throw SwitchCaseException(name)
        }
    }

    /**
     * The verification-complete tip is never shown through this check. Unknown kinds throw.
     */
    override fun shouldShowTip(name: TipKind): Boolean {
        return when (name) {
            TipKind.PURCHASE_VERIFICATION_FAILED -> inviteState.currentState is PurchaseFailedState
            TipKind.PURCHASE_VERIFICATION_COMPLETE -> false
            TipKind.SPECIAL_OFFER_NIAGARA_PRO -> {
                val offer = activeOffer
                // Every condition must hold. The offer must exist, and either come from an invite
                // or have the remote flag return true (null counts as false). Bit 4 of the flags
                // must be clear: flags 6 gives 6 and 4 = 4, so the tip is hidden; flags 3 gives 0,
                // so it can show. The reward service must also be ready and the subscription
                // inactive.
                return (offer != null
                        && (offer.source == OfferSource.INVITE
                            || remoteConfig.getBoolean("show_pro_promotion_in_home") == true)
                        && (prefs.getLong(KEY_ONBOARDING_FLAGS, 0L) and 4L) != 4L
                        && rewardService.connectionState.isReady()
                        && !subscriptionState.status().isActive)
            }
            else -> throw SwitchCaseException(name)
        }
    }
}
