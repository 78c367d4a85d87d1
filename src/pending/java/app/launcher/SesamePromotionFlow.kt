package app.launcher

private suspend fun sesamePromotionFlow(helper: BoundsReceiver, inState: PromptState) {
    val available = helper.loadAppInfoAsync(inState.title)
    if (available) return
    val state = inState as SesamePrompt
    when (state.step) {
        2 -> {
            state.pending = false
            val active = state.active as ActiveState
            if (active.prefs.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)) {
                active.update(false)
            }
            if (active.prefs.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)) {
                MessageUtils.remove(active.prefs, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)
            }
            active.refreshPanel()
            active.preferences.show(SesamePro.SESAME_PRO_PROMOTION, active)
            active.refresh()
        }
        else -> state.pending = false
    }
}
