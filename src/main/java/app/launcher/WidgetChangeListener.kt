package app.launcher

/** Told when the home screen's widgets changed. */
interface WidgetChangeListener {
    fun onWidgetsChanged(change: WidgetChange)
}
