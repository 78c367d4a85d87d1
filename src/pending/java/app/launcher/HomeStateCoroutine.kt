/*
 * Has the activity's theme manager collect its flow without resetting the index, reapplying the
 * theme.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

class HomeStateCoroutine(private val activity: HomeActivity) {

    suspend fun execute() {
        activity.themeManager.collectFlow(
            resetIndex = false,
            reapplyTheme = true
        )
    }
}
