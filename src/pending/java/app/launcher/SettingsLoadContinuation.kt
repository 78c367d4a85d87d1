package app.launcher

import kotlinx.coroutines.flow.first

internal class SettingsLoadContinuation(
    private val prefs: Settings2,
) {
    /**
     * Takes only the first emitted snapshot; later changes to the store are not picked up.
     */
    suspend operator fun invoke() {
        // Read the stored preferences once and copy them into the typed settings
        val snap = prefs.store.data.first().toPreferences()
        val s = SettingsData(
            darkMode = snap[Settings2.KEY_FLAG],
            progressSize = snap[Settings2.KEY_RATIO],
            iconSize = snap[Settings2.KEY_LIMIT_A],
            maxWidthPercentage = snap[Settings2.KEY_LIMIT_B],
            updateFrequency = snap[Settings2.KEY_TIMEOUT],
        )
        prefs.data = s
    }
}
