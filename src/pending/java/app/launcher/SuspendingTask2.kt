/*
 * Refreshing the icon pack only reinitializes the settings screen.
 */
package app.launcher

suspend fun refreshIconPack(item: LauncherSettingsScreen) {
    item.reinitialize()
}
