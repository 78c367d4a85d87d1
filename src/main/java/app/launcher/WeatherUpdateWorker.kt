package app.launcher

import kotlin.coroutines.Continuation

/** The "widget stack full" dialog's pick: [widget] leaves the stack, which makes room. */
class WeatherUpdateWorker(
    private val widget: LauncherItem,
    continuation: Continuation<*>?,
    kind: Int,
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        koinInstance().get<ActionPolicy>().confirm(widget as WidgetHolder)
    }
}
