package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How far ahead the calendar part of the header reads events; once that time has passed it reads them again. */
private const val SCHEDULE_MILLIS = 12 * 60 * 60 * 1000L

/**
 * Reads the calendar events of the next hours for the calendar controller (off the main thread, through its
 * calendar data store, so the calendar filter and declined events apply; today's first), keeps them and finds the ones
 * to show now.
 * Java callers start it as a coroutine block made from (controller, continuation).
 */
class RefreshScheduleCoroutine(private val controller: CalendarController) : suspend (CoroutineScope) -> Unit {
    constructor(controller: CalendarController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val until = now + SCHEDULE_MILLIS
        // events shown up to an hour before they begin: read that much further
        val entries = withContext(Dispatchers.IO) {
            LoadCalendarEventsCoroutine(controller, now, until + EntryWindow.LEAD_MILLIS)
        }
        val changed = controller.calendars != entries
        controller.calendars = entries
        controller.scheduledUntil = until
        controller.findUpcomingEvents(System.currentTimeMillis())
        // the clock item lists the events read, also those not shown in the header yet
        if (changed) controller.listener.dispatchUpdates()
    }
}
