package app.launcher

/** Holds a page's widget stack: the height its widgets take and the widget chosen in it. */
interface WidgetStackHost {
    fun widgetStackHeight(): Int

    fun selectWidget(widget: Widget)

    fun currentWidget(): Widget?
}
