package app.launcher

import dralalio.launcher.widget.WidgetCreationException

suspend fun refresh(item: AppEnvironment) {
    try {
        val holder = item.item as WidgetHolder
        item.widgetHost.configureWidget(holder.widgetId)
    } catch (e: WidgetCreationException) {
        handleWidgetCreationError(item.fragment.context, e)
    }
}
