package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Caches the longest free trial the store offers with the Pro subscriptions (days); left uncached when the store fails. */
class TrialDurationFetchTask(
    private val viewModel: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = viewModel.productIds()
        val details = try {
            viewModel.rewardService.queryProductDetails(listOfNotNull(ids.monthly, ids.yearly))
        } catch (e: BrException) {
            return
        }
        if (details.isEmpty()) return
        val days = details.values
            .flatMap { it.details.subscriptionOfferDetails.orEmpty() }
            .maxOfOrNull(::trialDaysOf) ?: 0
        viewModel.prefs.edit().putInt(PurchaseViewModel.KEY_CACHED_MAX_FREE_TRIAL_DURATION, days).apply()
        viewModel.reloadState()
    }
}
