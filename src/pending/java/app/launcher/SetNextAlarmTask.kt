package app.launcher

import androidx.core.content.edit

internal suspend fun setNextAlarmTask(sm: AlarmClockTracker) {
    val nextScheduledAlarm = sm.getNextAlarmTime()
    if (sm.nextAlarmClock != nextScheduledAlarm) {
        sm.nextAlarmClock = nextScheduledAlarm
        sm.preferences.edit {
            putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)
        }
    }
}
