package app.launcher

import android.content.Intent
import android.provider.AlarmClock
import android.view.View

/** What a tap on the home page's clock opens: the alarms of the clock app on the time, the calendar on the date. */
class ClockClickHandler {
    fun onTimeClick(view: View) {
        ActivityLauncher.startActivitySafely(view.context, Intent(AlarmClock.ACTION_SHOW_ALARMS), view)
    }

    fun onDateClick(view: View) {
        ActivityLauncher.startActivitySafely(view.context, IntentFactory.calendarIntent(CalendarEvents.Companion), view)
    }
}
