/*
 * Loads AuthGate for the context and appKey, then refreshes; a VeException is logged instead of
 * thrown.
 */
package app.launcher

import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.VeException

private suspend fun UserDataManager.refreshBackupInfo() {
    val ctx = context
    AuthGate.load(ctx, appKey)

    try {
        refreshIfNeeded()
    } catch (e: VeException) {
        ErrorLogger.logException(e)
    }
}
