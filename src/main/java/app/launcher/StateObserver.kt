package app.launcher

import dralalio.launcher.backend.reward.model.RewardSummary

/**
 * The Pro purchase state's observer that also brings the purchase banners of the home screen (PurchaseViewModel):
 * told when the verification state or the rewards change, asked whether a banner shows and for its row.
 */
interface StateObserver : BatchObserver {
    fun onStart()

    fun onStateChanged()

    suspend fun onRewardsUpdated(rewards: Collection<RewardSummary>)

    fun shouldShowProPromotion(name: BannerType): Boolean

    fun onOfferClick(name: BannerType, item: BannerContext): Banner

    override fun accepts(source: SuggestionSource): Boolean = source is BannerType && shouldShowProPromotion(source)

    override fun buildItem(source: SuggestionSource, adapter: ObserverAdapter): ListItem =
        onOfferClick(source as BannerType, BasePromptContext(adapter))
}
