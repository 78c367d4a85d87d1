package app.launcher

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.celsiusToFahrenheit
import dralalio.launcher.weather.NoWeatherDataException
import java.util.Calendar

/**
 * The clock at the top of the home page: the time, the date, the next alarm, the weather and the rest of today's events
 * in the room above the favorites ([height] pixels; -2 wraps its content, as below a widget stack that took its place).
 * [mode] says what it shows and where: items of another mode take a row of their own.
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
    @JvmField val fonts: FontManager,
) : HomeItem(HomeItem.VIEW_TYPE_CLOCK, VIEW_ID, HomeItemKind.CLOCK, 0) {

    @JvmField
    val mode: Decoration = if (swapped) Decoration.AT_A_GLANCE_BELOW_WIDGET else Decoration.AT_A_GLANCE_ABOVE_WIDGET

    /** The time as the clock shows it now (the clock's last tick). */
    fun timeText(): CharSequence = timeFormat.currentText

    fun dateText(): CharSequence = DateFormat.format(dateFormat.dateFormat, dateFormat.calendar)

    /** The calendar's events of the rest of today, as the agenda lists them (start time and title). */
    fun agendaTexts(context: Context): List<String> {
        val controller = calendar.calendarObserver ?: return emptyList()
        val now = timeFormat.calendar.timeInMillis
        val endOfDay = (timeFormat.calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        return controller.calendars.filterIsInstance<EventEntry>()
            .filter { it.endMillis > now && it.startMillis < endOfDay }
            .map { context.getString(R.string.clock_agenda_event, timeFormat.formatTime(it.startMillis), it.name) }
    }

    /** The time the next alarm clock rings, or null when none is set. */
    fun nextAlarmText(): CharSequence? {
        val alarm = alarms.nextScheduledAlarmClock
        return if (alarm > timeFormat.calendar.timeInMillis) timeFormat.formatTime(alarm) else null
    }

    /**
     * The temperature now, in the user's units, while the widget controller shows the weather (a Pro feature); the
     * error text while the weather could not be had; null while the weather is off.
     */
    fun weatherText(context: Context): CharSequence? {
        val weather = calendar.weatherSession ?: return null
        val result = weather.cachedResult
        val data = result.getOrNull()
        if (data != null) {
            val now = data.forecast.current.temperature
            return WeatherFormatter.formatTemperature(if (data.useMetricSystem) now else celsiusToFahrenheit(now))
        }
        return if (result.exceptionOrNull() is NoWeatherDataException) context.getString(R.string.error_no_weather) else null
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_clock, parent, false)

    override fun bindView(view: View) {
        view.minimumHeight = if (height > 0) height else 0
        val clock = view.requireViewById<TextView>(R.id.clock)
        val date = view.requireViewById<TextView>(R.id.date)
        clock.visibility = if (clockVisible) View.VISIBLE else View.GONE
        date.visibility = if (calendarVisible) View.VISIBLE else View.GONE
        clock.text = timeText()
        fonts.currentFontSet?.clock?.let { clock.typeface = it.typeface }
        date.text = dateText()
        clock.setOnClickListener { clickHandler.onTimeClick(it) }
        date.setOnClickListener { clickHandler.onDateClick(it) }

        val alarm = nextAlarmText()
        val alarmView = view.requireViewById<TextView>(R.id.next_alarm)
        alarmView.visibility = if (alarm != null) View.VISIBLE else View.GONE
        alarmView.text = alarm

        val weather = weatherText(view.context)
        val weatherView = view.requireViewById<TextView>(R.id.weather)
        weatherView.visibility = if (weather != null) View.VISIBLE else View.GONE
        weatherView.text = weather

        val agenda = view.requireViewById<LinearLayout>(R.id.agenda_container)
        agenda.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        for (event in agendaTexts(view.context)) {
            val row = inflater.inflate(R.layout.home_tile_clock_event, agenda, false) as TextView
            row.text = event
            agenda.addView(row)
        }
        agenda.visibility = if (agenda.childCount > 0) View.VISIBLE else View.GONE
        agenda.setOnClickListener {
            if (calendar.calendarOpenDirectly) {
                clickHandler.onDateClick(it)
            } else {
                calendar.ensureCalendarPermission()
            }
        }
        val longPress = View.OnLongClickListener {
            if (it === agenda && calendar.calendarOpenDirectly) {
                calendar.ensureCalendarPermission()
            } else {
                val settings = koinInstance().get<MediaDependencies>().sessionRepository.getController(null)
                (settings.flowHost as FlowHost).launchCollection(PreferenceLambda(settings, false))
            }
            true
        }
        agenda.setOnLongClickListener(longPress)
        clock.setOnLongClickListener(longPress)
    }

    override fun areContentsTheSame(other: ListItem): Boolean = false

    private companion object {
        const val VIEW_ID = -1L
    }
}
