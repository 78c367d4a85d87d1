package app.launcher

import android.content.SharedPreferences

/** Whether the user was asked to turn the notification access back on once the system had unbound the listener. */
const val isRebindPrompted = "dralalio.launcher.key.NOTIFICATION_REBIND_PROMPTED"

/** Puts the boolean preference [key] in the edit: `editor[key] = value`. */
operator fun SharedPreferences.Editor.set(key: String, value: Boolean) {
    putBoolean(key, value)
}
