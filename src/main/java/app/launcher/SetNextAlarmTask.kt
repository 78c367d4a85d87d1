/*
 * Stores the next alarm time when it differs from the one last recorded.
 */
package app.launcher

import androidx.core.content.edit

internal suspend fun setNextAlarmTask(sm: AlarmClockTracker) {
    val nextScheduledAlarm = sm.nextAlarmTime()
    // An unchanged time skips the preference write.
    if (sm.nextScheduledAlarmClock != nextScheduledAlarm) {
        sm.nextScheduledAlarmClock = nextScheduledAlarm
        sm.preferences.edit {
            putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", nextScheduledAlarm)
        }
    }
}
