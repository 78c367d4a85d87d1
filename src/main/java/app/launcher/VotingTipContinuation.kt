/*
 * Coroutine block that shows a voting results tip for its Bubbles owner.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class VotingTipContinuation(
    private val owner: Bubbles
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VotingResultsTip(owner).show()
    }
}
