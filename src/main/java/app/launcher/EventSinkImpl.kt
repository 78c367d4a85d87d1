package app.launcher

interface EventSinkImpl : EventSink {
    fun launchWidgetRequest(item: WidgetHolder)
}
