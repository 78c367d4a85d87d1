package app.launcher

// Widget size changes of the settings (the secret widget commands): the new values are set on the widget and stored.

private fun widgetKey(w: WidgetRepository.Widget, what: String) = "dralalio.launcher.key.WIDGET_${w.id}_$what"

/** Sets the given values (null: unchanged) on the widget and stores them in the settings. */
fun SettingsViewModel.changeWidgetSize(
    w: WidgetRepository.Widget,
    flags: Int?,
    width: Int? = null,
    padding: Int? = null,
    height: Int? = null,
) {
    val editor = preferences.edit()
    flags?.let { w.flags = it; editor.putInt(widgetKey(w, "FLAGS"), it) }
    width?.let { w.width = it; editor.putInt(widgetKey(w, "WIDTH"), it) }
    padding?.let { w.padding = it; editor.putInt(widgetKey(w, "PADDING"), it) }
    height?.let { w.height = it; editor.putInt(widgetKey(w, "HEIGHT"), it) }
    editor.apply()
}

/** Applies [change] to each of the widgets. */
fun SettingsViewModel.updateItems(widgets: List<WidgetRepository.Widget>, change: (WidgetRepository.Widget) -> Unit) {
    widgets.forEach(change)
}
