/*
 * Keeps the trigger time of the next system alarm clock in a property whose every write is also
 * pushed into a state flow for observers. The starting value is read from preferences, falling
 * back to 0 when the key is absent. A refresh through setNextAlarmTask is launched in the given
 * scope once at construction, and again on each broadcast that the next alarm clock changed.
 * nextAlarmTime reads AlarmManager on the IO dispatcher.
 */
package app.launcher

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlarmClockTracker(
    val context: Context,
    val scope: CoroutineScope,
    val preferences: SharedPreferences,
) : AlarmClockSource {

    val alarmFlow: LazyPayload<MutableStateFlow<Long>> = LazyPayload { MutableStateFlow(nextScheduledAlarmClock) }

    var nextScheduledAlarmClock: Long =
        preferences.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L)
        set(value) {
            // Backing field and flow are set together, so readers of either see the same value.
            field = value
            alarmFlow.value.value = value
        }

    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.launch {
                    // Each broadcast launches its own coroutine, so several refreshes can overlap
                    // if broadcasts arrive close together.
                    setNextAlarmTask(this@AlarmClockTracker)
                }
            }
        }

        // Refreshes once immediately rather than waiting for the first broadcast.
        scope.launch {
            setNextAlarmTask(this@AlarmClockTracker)
        }

        val filter = IntentFilter().apply {
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        }
        registerReceiverCompat(context, receiver, filter, null)
    }

    // Trigger time of the next alarm clock, or 0 when none is set.
    suspend fun nextAlarmTime(): Long =
        withContext(Dispatchers.IO) {
            // A null trigger time leaves the withContext block returning null, which the elvis
            // outside turns into 0.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.nextAlarmClock?.triggerTime
        } ?: 0L
}
