/*
 * Holds four pending loads and merges their results into one SettingsSnapshot.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences

internal class SettingsLoader(
    @JvmField val appContext: Context,
    themeLoader: LoadHandle,
    prefsLoader: LoadHandle,
    iconLoader: LoadHandle,
    labelLoader: LoadHandle
) {
    @JvmField val themeLoader: PendingLoad = themeLoader
    @JvmField val prefsLoader: PendingLoad = prefsLoader
    @JvmField val iconLoader: PendingLoad = iconLoader
    @JvmField val labelLoader: PendingLoad = labelLoader

    /**
     * Loads run in order prefs, theme, icons, labels; a result of the wrong type throws
     * ClassCastException, and only the label outcome's version is kept.
     */
    suspend fun loadSettings() = SettingsSnapshot(
        prefsLoader() as SharedPreferences,
        themeLoader() as Marker8,
        iconLoader() as LauncherDataSnapshot,
        (labelLoader() as LoadOutcome).version
    )
}
