/*
 * Loads the expiry state, stores it as customView, reports it through dialogResult, then clears
 * homeControllerLazy.
 */
package app.launcher

class StateUpdater(private val host: ExpiryOwner) {
    suspend operator fun invoke() {
        val state = host.loadExpiry()
        host.customView = state
        host.dialogResult(StateAction(3, state))
        host.homeControllerLazy = null
    }

}
