package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** The "widget stack full" dialog's pick: [widget] leaves the stack, which makes room. */
class WeatherUpdateWorker(
    private val widget: LauncherItem,
    continuation: Continuation<*>?,
    kind: Int,
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        val policy = koinInstance().get<ActionPolicy>()
        policy.binder.scope.launch { policy.confirm(widget as WidgetHolder) }
    }
}
