package app.launcher

/** A change of the home screen's widgets: the widget added, removed or resized. */
class WidgetChange(@JvmField val widget: Widget, @JvmField val change: ItemChange)
