package app.launcher

import dralalio.launcher.backend.reward.model.RewardSummary

/** The Pro purchase state's observer (PurchaseViewModel): told when the verification state or the rewards change. */
interface StateObserver {
    fun onStart()

    fun onStateChanged()

    suspend fun onRewardsUpdated(rewards: Collection<RewardSummary>)
}
