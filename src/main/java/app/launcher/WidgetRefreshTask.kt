package app.launcher

import dralalio.launcher.widget.WidgetCreationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only WidgetCreationException is caught here; it is logged and toasted, while other exceptions
 * propagate.
 */
suspend fun refresh(item: AppEnvironment) {
    try {
        // An item that is not a WidgetHolder throws ClassCastException, which is not caught here.
        val holder = item.item as WidgetHolder
        item.widgetHost.configureWidget(holder.widgetId)
    } catch (e: WidgetCreationException) {
        handleWidgetCreationError(item.fragment.context, e)
    }
}

/** A tap on "edit widget" of the options, as a coroutine block: reconfigures the widget ([refresh]). */
internal class WidgetRefreshTask(private val item: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(item: AppEnvironment, continuation: Continuation<*>?) : this(item)

    override suspend fun invoke(scope: CoroutineScope) = refresh(item)
}
