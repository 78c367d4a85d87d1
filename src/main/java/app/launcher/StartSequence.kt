/*
 * Start step for the app starter: it only calls refresh.
 */
package app.launcher

internal suspend fun AppStarter.startSequence() {
    refresh()
}
