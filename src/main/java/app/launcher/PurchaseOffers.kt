/*
 * Picks at most one promotional offer for the purchase screen. getOffer first checks that
 * accessibility is active and the billing client is ready, then tries the invite, seasonal,
 * welcome and upcoming-product offers in that fixed order, returning the first that is not null.
 * The seasonal and upcoming checks fetch product details through priceStore and turn any
 * BrException into no offer. Remote config supplies the deadlines and switches, and the welcome
 * offer also reads and writes SharedPreferences.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

/**
 * Business logic for all purchase-screen offers (welcome, price hike, seasonal, invite).
 */
class PurchaseOffers(
    val catalog: ProductCatalog,
    val context: Context,
    val preferences: SharedPreferences,
    val remoteConfig: Marker8,
    val eligibility: Dock,
    val priceResolver: PurchaseRepository,
    val priceStore: Backgrounds,
    val inviteSource: Dialogs,
    val inviteCode: InviteAcceptor2,
) {
    /**
     * Returns no offer when the deadline key is missing or the deadline is already in the past, so
     * the returned until is never earlier than now.
     */
    suspend fun getUpcomingProductOffer(now: Long): PurchaseOffer? {
        val notice = remoteConfig.getLong("upcoming_product_ids_deadline_ms") ?: return null
        if (notice < now) return null

        val upcomingIds = catalog.getUpcomingProductIds()
        val productIdList = upcomingIds.ids.toArrayList()
        if (productIdList.isNotEmpty()) {
            // Fetches upcoming and current product IDs together so that buildOffers can pair each
            // upcoming price with the current one.
            val ids = productIdList.union(catalog.getProductIds().ids)
            val productDetails = try {
                priceStore.groupProductsByType(ids)
            } catch (e: BrException) {
                return null
            }
            if (productDetails.isEmpty()) return null
            val planOfferList = productDetails.mapValues { (_, productDetail) ->
                productDetail.toPlanOffer(emptySet())
            }
            val offers =
                buildOffers(planOfferList, catalog.getProductIds(), upcomingIds).offers.toArrayList()
            if (offers.isEmpty()) return null

            // Only the first offer whose current amount is below its previousPrice amount produces
            // the notice, and its until is the config deadline.
            for (offer in offers) {
                val previousPrice = offer.previousPrice
                // Present only in case of price increase
                val price = offer.price
                if (previousPrice != null && price.amount < previousPrice.amount) {
                    return PurchaseOffer(
                        type = OfferType.PRICE_INCREASE,
                        context = context,
                        until = notice,
                        titleRes = R.string.purchase_price_increase_title,
                        noticeRes = R.string.purchase_price_increase_notice,
                        restrictions = emptySet()
                    )
                }
            }
        }

        return null
    }

    /**
     * Offered only to users without an active or grace-period entitlement, and only when an invite
     * code resolves to a non-null value.
     */
    suspend fun getInviteOffer(isActiveOrGracefulPeriod: Boolean): PurchaseOffer? {
        if (isActiveOrGracefulPeriod) return null
        (inviteSource as InviteClient).resolveInviteCode() ?: return null
        return PurchaseOffer(
            type = OfferType.INVITE,
            context = context,
            until = null,
            titleRes = R.string.redeem_invite_title,
            message = context.getString(R.string.redeem_invite_message, inviteCode.getRewardText()),
            restrictions = setOf("restriction-invite"),
            actionIconRes = R.drawable.ic_ip_act_ic_fluent_gift
        )
    }

    suspend fun getSeasonalOffer(
        now: Long,
        isActiveOrGracefulPeriod: Boolean,
    ): PurchaseOffer? {
        // The end date is inclusive: with end 500, now 500 still qualifies and now 501 gives a
        // null until.
        val seasonalEndDate = remoteConfig.getLong("seasonal_offer_end_date")
        val until = seasonalEndDate?.takeIf { now <= it }
        // Also requires the user to be inactive or the allow-if-trial-redeemed flag to be true,
        // and seasonal_offer_type to be missing or 0.
        if (until != null && (!isActiveOrGracefulPeriod || remoteConfig.getBoolean("seasonal_offer_allow_if_trial_redeemed") == true) && (remoteConfig.getLong(
                "seasonal_offer_type"
            )
                ?: 0L) == 0L
        ) {
            val seasonalId = catalog.getProductIds().seasonalId
            val productDetails = try {
                priceStore.groupProductsByType(setOf(seasonalId))
            } catch (e: BrException) {
                return null
            }
            val details =
                productDetails[seasonalId] ?: return null
            val assessablePlanOffer = details.toPlanOffer(emptySet())
            val restrictedPlanOffer = details.toPlanOffer(setOf("restriction-seasonal"))
            val daysLimit = assessablePlanOffer.eligibility.days
            val restrictedDays =
                restrictedPlanOffer.eligibility.days
            // Shown only when the seasonal restriction unlocks a longer trial, for example 14
            // restricted days against 7 unrestricted; 7 against 7 yields nothing.
            val activeTime = restrictedDays > 0 && restrictedDays > daysLimit
            if (activeTime) {
                val durationSentence =
                    catalog.formatTrialDurationSentence(restrictedDays, true)
                // When a duration sentence exists, it is joined after the special-offer title
                // using the concatenation separator; otherwise the plain title is used.
                val heading = if (durationSentence != null) context.getStringWithDefaults(
                    separatorResId = R.string.concatenation_dot,
                    primaryResId = R.string.purchase_special_offer,
                    secondaryText = durationSentence
                ) else context.getString(R.string.purchase_special_offer)
                return PurchaseOffer(
                    type = OfferType.SEASONAL_SPECIAL_OFFER,
                    context = context,
                    until = until,
                    title = heading,
                    restrictions = setOf("restriction-seasonal")
                )
            }
        }
        return null
    }

    suspend fun getOffer(): PurchaseOffer? {
        // Both gates are checked before any remote lookups, so an unready billing client
        // suppresses every offer, including the invite offer.
        if (!eligibility.isAccessibilityActive()) return null
        if (!priceStore.billingClient.isReady()) return null
        
        val now = System.currentTimeMillis()
        val isActiveOrGracefulPeriod = priceResolver.entitlementState.active
        
        // Invite offer
        val inviteOffer = getInviteOffer(isActiveOrGracefulPeriod)
        if (inviteOffer != null) return inviteOffer

        // Seasonal offer
        val seasonalOffer = getSeasonalOffer(now, isActiveOrGracefulPeriod)
        if (seasonalOffer != null) return seasonalOffer

        // Welcome offer
        if (!isActiveOrGracefulPeriod && !preferences.getBoolean(
                "dralalio.launcher.key.WELCOME_OFFER_OVER",
                false
            )
        ) {
            val notice = remoteConfig.getBoolean("welcome_offer_enabled")
            if (notice == true) {
                val notice = preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
                // The window runs from first start to first start plus the configured span, which
                // defaults to one day in milliseconds; with first start 1000 it ends at 86401000.
                val until = (remoteConfig.getLong("welcome_offer_time_span") ?: 86400000L) + notice
                // Both ends are inclusive. If the first start time was never stored, the window
                // begins at 0.
                val offer = LongRange(notice, until).takeIf { now <= until && notice <= now }
                if (offer == null) {
                    // Any now outside the window, including before first start, sets the flag, so
                    // the welcome offer cannot come back.
                    MessageUtils.putBoolean(preferences, "dralalio.launcher.key.WELCOME_OFFER_OVER", true)
                }
                if (offer != null) {
                    return PurchaseOffer(
                        type = OfferType.WELCOME_OFFER,
                        context = context,
                        until = offer.last,
                        titleRes = R.string.purchase_pro_welcome_offer_message,
                        restrictions = setOf("restriction-new-user")
                    )
                }
            }
        }
        // Checked last, so an upcoming price notice appears only when none of the earlier offers
        // applies.
        val upcomingProductOffer = getUpcomingProductOffer(now)
        if (upcomingProductOffer != null) return upcomingProductOffer

        return null
    }

    companion object
}
