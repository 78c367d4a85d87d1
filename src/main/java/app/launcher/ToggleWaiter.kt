/*
 * Calls lockScreen with false on the owner's usage store, cast to LockScreenActionController.
 */
package app.launcher

class ToggleWaiter(private val owner: UsageBreakerController) {
    suspend fun invokeSuspend() {
        val ref = owner.usageStore
        (ref as LockScreenActionController).lockScreen(false)
    }
}
