/*
 * Hands the entity ids to the receiver's target provider, with a LimitedCallback built from the
 * receiver, the icon and zero.
 */
package app.launcher

class ItemsFetchCoroutine(
    private val receiver: QuickReplyPopup,
    private val entityIds: List<Long>,
    private val targetIcon: Int
) {

    suspend fun execute() {
        receiver.targetProvider.runOnDispatcher(
            entityIds,
            LimitedCallback(receiver, targetIcon, 0)
        )
    }
}
