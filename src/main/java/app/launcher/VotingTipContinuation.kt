package app.launcher

import kotlinx.coroutines.CoroutineScope

class VotingTipContinuation(
    private val owner: Bubbles
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.rules.loadStickerPack((owner.repository as VotingRepository).loadVotes())
        MessageUtils.putBoolean(owner.prefs, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
    }
}
