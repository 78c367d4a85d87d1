/*
 * Returns true only when already connected and checkConnection completes without throwing; HTTP
 * errors are reported before returning false.
 */
package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

internal suspend fun ConnectionManager.connectionSequence(): Boolean {
    if (!isConnected()) return false
    return try {
        checkConnection()
        true
    } catch (e: HttpException) {
        reportError(e)
        false
    } catch (ce: ServerConnectionException) {
        // Unlike HttpException, this failure returns false without being reported.
        false
    }
}
