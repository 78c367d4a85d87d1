/*
 * Loads calendar events between two millisecond times into a list, queried with a fixed ordering,
 * then re-sorted in memory when access was granted.
 */
package app.launcher

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

suspend fun LoadCalendarEventsCoroutine(owner: CalendarController, tag: Long, onViewWallpaperClick: Long): ArrayList<Any?> {
    val calendarEvents = owner.dataStore
    val eventList = ArrayList<Any?>()
    val timezone = TimeZone.getDefault()

    val startDay = Calendar.getInstance().apply {
        timeInMillis = tag
    }.julianDay

    // Both slots get the same start day, so rows whose start or end day equals it are ordered
    // first.
    val order = String.format(
        Locale.ROOT,
        "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
        startDay, startDay
    )

    return eventList.let {
        val actionHandler = ActionHandler()
        // The loader fills the same list that is returned, so query results land in eventList.
        val loader = CalendarEventLoader(actionHandler, calendarEvents, timezone, it)
        calendarEvents.queryEvents(
            tag,
            onViewWallpaperClick,
            CalendarEvents.INSTANCE_PROJECTION_FULL,
            CalendarEvents.INSTANCE_PROJECTION_BASIC,
            order,
            loader
        )

        // Without access the list is returned exactly as the loader left it.
        if (actionHandler.accessGranted) {
            val comparators = arrayOf(
                IndexMover(startDay, 1),
                IndexMover(startDay, 2),
                StartDayAsc,
                AllDayAsc,
                PendingFlagGetter.INSTANCE,
                EndAsc,
                EventIdAsc
            )
            eventList.sortWith(
                compareBy(*comparators as Array<(Any?) -> Comparable<*>?>)
            )
        }

        it
    }
}
