/*
 * Handles a prompt state once loadAppInfoAsync reports false for its package name. Step 2 disables
 * the prompt, adjusts two preference flags and registers the promotion tip. Any other step only
 * disables it.
 */
package app.launcher

suspend fun sesamePromotionFlow(helper: BoundsReceiver, inState: PromptState) {
    val available = (helper as ManagedProfileListener).loadAppInfoAsync(inState.packageName)
    // A true result returns early and leaves the state untouched.
    if (available) return
    val state = inState as SesamePrompt
    when (state.step) {
        2 -> {
            state.enabled = false
            val active = state.active as ActiveState
            // setActive(false) runs only when the permission-seen flag is already true.
            if (active.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)) {
                active.setActive(false)
            }
            // The dismissed flag is written back to false only when it is currently true.
            if (active.prefs.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)) {
                MessageUtils.putBoolean(active.prefs, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)
            }
            active.refresh()
            // The tip is registered between two refresh calls on the same ActiveState.
            active.registry.register(TipKind.SESAME_PRO_PROMOTION, active)
            active.refresh()
        }
        else -> state.enabled = false
    }
}
