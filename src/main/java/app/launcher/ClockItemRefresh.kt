package app.launcher

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Redraws the home page's clock item when what it shows beside the time changes: the widget controller's state (the
 * calendar's events, the weather) or the next alarm.
 */
class ClockItemRefresh(
    private val home: HomeScreen,
    widgets: WidgetController,
    alarms: AlarmClockTracker,
    scope: CoroutineScope,
) : QueuedTask {
    private val mainThread = Handler(Looper.getMainLooper())

    init {
        widgets.updateQueue.add(this)
        scope.launch {
            alarms.alarmFlow.value.collect { removeAtAGlanceHsi() }
        }
    }

    override fun removeAtAGlanceHsi() {
        mainThread.post {
            if (home.clockItem != null && home.assistant.currentScreen === home) {
                home.notifyClockChanged()
            }
        }
    }
}
