package app.launcher

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.R

/**
 * The clock at the top of the home page: the time and the date in the room above the favorites ([height] pixels; -2
 * wraps its content, as below a widget stack that took its place). [mode] says what it shows and where: items of
 * another mode take a row of their own.
 */
class ClockItem(
    @JvmField val clockVisible: Boolean,
    @JvmField val calendarVisible: Boolean,
    @JvmField val swapped: Boolean,
    @JvmField val height: Int,
    @JvmField val container: AssistantConfig,
    @JvmField val timeFormat: ClockController,
    @JvmField val dateFormat: ClockController,
    @JvmField val calendar: WidgetController,
    @JvmField val weather: WeatherSourceProvider,
    @JvmField val alarms: AlarmClockTracker,
    @JvmField val clickHandler: ClockClickHandler,
) : HomeItem(HomeItem.VIEW_TYPE_CLOCK, VIEW_ID, HomeItemKind.CLOCK, 0) {

    @JvmField
    val mode: Decoration = if (swapped) Decoration.AT_A_GLANCE_BELOW_WIDGET else Decoration.AT_A_GLANCE_ABOVE_WIDGET

    /** The time as the clock shows it now. */
    fun timeText(): CharSequence = DateFormat.format(timeFormat.timeFormat, now())

    fun dateText(): CharSequence = DateFormat.format(dateFormat.dateFormat, now())

    private fun now(): java.util.Calendar = java.util.Calendar.getInstance(timeFormat.calendar.timeZone)

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_clock, parent, false)

    override fun bindView(view: View) {
        view.minimumHeight = if (height > 0) height else 0
        val clock = view.requireViewById<TextView>(R.id.clock)
        val date = view.requireViewById<TextView>(R.id.date)
        clock.visibility = if (clockVisible) View.VISIBLE else View.GONE
        date.visibility = if (calendarVisible) View.VISIBLE else View.GONE
        clock.text = timeText()
        date.text = dateText()
        clock.setOnClickListener { clickHandler.onTimeClick(it) }
        date.setOnClickListener { clickHandler.onDateClick(it) }
    }

    override fun areContentsTheSame(other: ListItem): Boolean = false

    private companion object {
        const val VIEW_ID = -1L
    }
}
