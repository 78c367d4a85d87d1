package app.launcher

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

suspend fun LoadCalendarEventsCoroutine(owner: CalendarRepository, tag: Long, onViewWallpaperClick: Long): ArrayList<Any?> {
    val calendarEvents = owner.calendarEvents
    val eventList = ArrayList<Any?>()
    val timezone = TimeZone.getDefault()

    val startDay = Calendar.getInstance().apply {
        timeInMillis = tag
    }.julianDay

    val order = String.format(
        Locale.ROOT,
        "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
        startDay, startDay
    )

    return eventList.let {
        val actionHandler = ActionHandler()
        val loader = CalendarEventLoader(actionHandler, calendarEvents, timezone, it)
        calendarEvents.queryEvents(
            tag,
            onViewWallpaperClick,
            CalendarEvents.EVENT_PROJECTION_BASIC,
            CalendarEvents.INSTANCE_PROJECTION_BASIC,
            order,
            loader
        )

        if (actionHandler.hasEvents) {
            val comparators = arrayOf(
                IndexMover(startDay, 1),
                IndexMover(startDay, 2),
                StartDayAsc,
                AllDayAsc,
                PendingFlagGetter,
                EndAsc,
                EventIdAsc
            )
            eventList.sortWith(
                ListSorter.CompositeComparator(*comparators)
            )
        }

        it
    }
}
