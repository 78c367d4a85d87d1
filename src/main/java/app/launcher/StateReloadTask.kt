package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds the offer of the purchase screen now and updates the purchase banners of the home screen. */
class StateReloadTask(
    private val viewModel: PurchaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activeOffer = viewModel.offers.getOffer()
        viewModel.stateObserver.register(TipKind.SPECIAL_OFFER_NIAGARA_PRO, viewModel)
        viewModel.stateObserver.register(TipKind.PURCHASE_VERIFICATION_FAILED, viewModel)
    }
}
