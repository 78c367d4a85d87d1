package app.launcher

/**
 * What the home page's clock item is made with: the clock's time and date formats (the launcher's clock), the
 * calendar agenda's state, the weather, the next alarm, what a tap on the clock opens, and the fonts (the clock's
 * style).
 */
class ClockDependencies(
    @JvmField val timeFormat: ClockController,
    @JvmField val dateFormat: ClockController,
    @JvmField val calendar: WidgetController,
    @JvmField val weather: WeatherSourceProvider,
    @JvmField val alarms: AlarmClockTracker,
    @JvmField val clickHandler: ClockClickHandler,
    @JvmField val fonts: FontManager,
)
