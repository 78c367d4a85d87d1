package app.launcher

import android.content.SharedPreferences

/** Whether the app was updated on this install from an older version that had been set up (kept in the preferences). */
class InstallStateStore(private val preferences: SharedPreferences) {
    val isExistingInstall: Boolean
        get() = preferences.getBoolean(KEY_EXISTING_INSTALL, false)

    fun setExistingInstall(existing: Boolean) {
        preferences.edit().putBoolean(KEY_EXISTING_INSTALL, existing).apply()
    }

    private companion object {
        const val KEY_EXISTING_INSTALL = "dralalio.launcher.key.EXISTING_INSTALL"
    }
}
