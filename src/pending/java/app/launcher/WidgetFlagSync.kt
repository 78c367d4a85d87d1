package app.launcher

/**
 * Clears the lowest six bits of the holder's flags and passes the holder and the result to [WidgetThreadBindBlock].
 */
private suspend fun WidgetBinder.runWidget(widgetHolder: WidgetHolder) {
  // Example: flags 0x1FF become 0x1C0.
  val targetFlags = widgetHolder.flags and 0x3f.inv()
  this@runWidget.WidgetThreadBindBlock(widgetHolder, flags = targetFlags)
}
