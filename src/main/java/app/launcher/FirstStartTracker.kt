package app.launcher

import android.content.SharedPreferences

/** When the launcher was first started (FIRST_START_TIME in its preferences) and whether it must be updated. */
interface FirstStartTracker {
    val preferences: SharedPreferences

    val isNeedsUpdate: Boolean
}

/** Whether the user has had the launcher long enough to be asked for a review: first started at least a week ago. */
fun isEligibleForReview(tracker: FirstStartTracker): Boolean {
    val firstStart = tracker.preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
    return firstStart != 0L && System.currentTimeMillis() - firstStart >= 7 * android.text.format.DateUtils.DAY_IN_MILLIS
}
