package app.launcher

import android.content.SharedPreferences

/** When the launcher was first started (FIRST_START_TIME in its preferences) and whether it must be updated. */
interface FirstStartTracker {
    val preferences: SharedPreferences

    val isNeedsUpdate: Boolean
}
