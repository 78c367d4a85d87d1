package app.launcher

/**
 * What the home page's clock item is made with: the clock's time and date formats (the launcher's clock), the
 * calendar agenda's state, the weather, the next alarm, and what a tap on the clock opens.
 */
class ClockDependencies(
    @JvmField val timeFormat: ClockController,
    @JvmField val dateFormat: ClockController,
    @JvmField val calendar: WidgetController,
    @JvmField val weather: WeatherSourceProvider,
    @JvmField val alarms: AlarmClockTracker,
    @JvmField val clickHandler: ClockClickHandler,
)
