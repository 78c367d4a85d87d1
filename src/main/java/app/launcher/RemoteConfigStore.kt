package app.launcher

import android.content.SharedPreferences

/**
 * The remote configuration values the app has fetched, kept in preferences under "remote_config.<key>";
 * null when a value was never fetched.
 */
class RemoteConfigStore(private val preferences: SharedPreferences) {

    fun getBoolean(key: String): Boolean? =
        if (preferences.contains(PREFIX + key)) preferences.getBoolean(PREFIX + key, false) else null

    fun getInt(key: String): Int? =
        if (preferences.contains(PREFIX + key)) preferences.getInt(PREFIX + key, 0) else null

    fun getString(key: String): String? = preferences.getString(PREFIX + key, null)

    fun getLong(key: String): Long? =
        if (preferences.contains(PREFIX + key)) preferences.getLong(PREFIX + key, 0L) else null

    /** Stores freshly fetched values. */
    fun update(values: Map<String, Any?>) {
        val editor = preferences.edit()
        for ((key, value) in values) {
            when (value) {
                null -> editor.remove(PREFIX + key)
                is Boolean -> editor.putBoolean(PREFIX + key, value)
                is Int -> editor.putInt(PREFIX + key, value)
                is Long -> editor.putLong(PREFIX + key, value)
                else -> editor.putString(PREFIX + key, value.toString())
            }
        }
        editor.apply()
    }

    companion object {
        const val PREFIX = "remote_config."
    }
}
