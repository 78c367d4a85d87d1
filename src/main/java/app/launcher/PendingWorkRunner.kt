/*
 * Runs pending work on a receiver that must be a ContactStore.
 */
package app.launcher

internal suspend fun DialogHelper.pendingWorkRunner() {
    val store = this as ContactStore;
    store.runPendingWork();
}
