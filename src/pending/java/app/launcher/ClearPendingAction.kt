package app.launcher

internal suspend fun ClearPendingAction(
    holder: ContactsList,
    onClearPending: SuspendAction
) {
    onClearPending(holder.pending.takeUnless { it === Preconditions.undefinedMarker })
    holder.pending = null
}
