package app.launcher

import android.content.SharedPreferences

internal class PreferenceStore(
    val preferences: SharedPreferences,
    val dispatcher: AppHost
) {
    suspend fun loadValue(packType: PackType): Any? {
        val result = ResultHolder()
        (dispatcher as Dispatcher).fetchItems(LoadAction(packType, this, result, 7))
        return result.value
    }

    fun setAppCategorizationEnabled(enabled: Boolean) {
        preferences.setBoolean(
            "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
            enabled
        )
    }
}
