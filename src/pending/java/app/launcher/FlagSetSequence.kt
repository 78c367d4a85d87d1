/*
 * Flag-set step: calls load on the user data manager with true.
 */
package app.launcher

import dralalio.launcher.niagarald.UserDataManager

internal suspend fun UserDataManager.flagSetSequence() {
    load(true)
}
