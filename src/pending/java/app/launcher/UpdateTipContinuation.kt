package app.launcher

suspend fun handleUpdateTip(
    holder: UpdateTipManager,
    repository: PendingAlarmSlot,
    updateInfo: TextHeaderItem
) {
    when (holder.handleUpdateResult(repository)) {
        UpdateOutcome.ACCEPT_UPDATE -> {
            holder.preferences.edit().putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1201).apply()
            holder.eventChannel.send(UpdateStatus.NEW_UPDATE_AVAILABLE, updateInfo.selection)
            holder.repository.logEvent("clicked_optional_update_tip_accepted")
        }
        UpdateOutcome.DISMISS_UPDATE -> {
            holder.preferences.edit().putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1201).apply()
            holder.eventChannel.send(UpdateStatus.NEW_UPDATE_AVAILABLE, updateInfo.selection)
            holder.repository.logEvent("clicked_optional_update_tip_dismissed")
        }
        UpdateOutcome.FAILED_UPDATE -> {
            ErrorReporter.logException(RuntimeException("Updating launcher through Play Store API failed"))
        }
    }
}
