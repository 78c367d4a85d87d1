package app.launcher

import android.Manifest
import kotlinx.coroutines.CoroutineScope

/**
 * The agenda intro's OK: the intro counts as answered, the calendar permission is asked for while it is missing, and
 * the agenda opens once it has something to show (the events, or the weather).
 */
fun answerAgendaIntro(calendarEvents: CalendarEvents, widgetController: WidgetController) {
    calendarEvents.enterpriseEnabled.setFlag(true, 2L)
    val openAgenda: suspend CoroutineScope.() -> Unit = {
        val granted = calendarEvents.featureFlags.requestPermission(Manifest.permission.READ_CALENDAR)
        if (granted || widgetController.weatherSession != null) {
            widgetController.ensureCalendarPermission()
        }
    }
    ContentQuery.loadWithCallback(calendarEvents.appHost, openAgenda)
}
