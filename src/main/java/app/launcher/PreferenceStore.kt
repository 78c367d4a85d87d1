/*
 * Reads and writes launcher settings in a SharedPreferences instance, with reads moved onto the IO
 * dispatcher.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.content.SharedPreferences

internal class PreferenceStore(
    val preferences: SharedPreferences,
    val dispatcher: AppHost
) {
    /**
     * Returns null when nothing is stored under packType.key, otherwise whatever type was saved
     * there.
     */
    suspend fun loadValue(packType: PackType): Any? {
        val result = ResultHolder()
        // The value kept for the pack type, read off the main thread
        withContext(Dispatchers.IO) { result.set(preferences.all[packType.key]) }
        return result.value
    }

    fun setAppCategorizationEnabled(enabled: Boolean) {
        // The flag is stored under a fixed key.
        MessageUtils.putBoolean(preferences,
            "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
            enabled
        )
    }
}
