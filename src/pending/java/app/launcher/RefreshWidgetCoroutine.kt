/*
 * Resolves the theme manager from Koin and collects its flow with the index reset. It then starts
 * periodic widget refresh when the activity's state is enabled, and otherwise schedules stopping
 * it.
 */
package app.launcher

class RefreshWidgetCoroutine(private val manager: VersionedPrefs) {

    suspend fun execute() {
        val themeManager: ThemeManager = manager.getKoin().get()
        themeManager.collectFlow(
            resetIndex = true,
            reapplyTheme = false
        )
        // This cast requires the registered LauncherService to be an AppLauncher.
        val launcher = manager.getKoin().get<LauncherService>() as AppLauncher
        if ((launcher.activity as AccessibilityStateProvider).state.isEnabled) {
            launcher.startWidgetPeriodicRefresh(true, 16384L)
        } else {
            AnimatorFactory.schedule(107521L) {
                launcher.stopWidgetPeriodicRefresh()
            }
        }
    }
}
