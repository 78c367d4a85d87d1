package app.launcher

import dralalio.launcher.widget.WidgetCreationException

suspend fun refresh(item: WidgetSlot) {
    try {
        val holder = item.holder as WidgetHolder
        item.widgetHost.reload(holder.widgetId)
    } catch (e: WidgetCreationException) {
        handleWidgetCreationError(item.owner, e)
    }
}
