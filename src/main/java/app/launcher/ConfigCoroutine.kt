package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The options' "remove widget", as a coroutine block: the widget policy asks, then removes the widget. */
internal class ConfigCoroutine(private val owner: AppEnvironment) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(owner: AppEnvironment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        koinInstance().get<ActionPolicy>().confirm(owner.item as WidgetHolder)
    }
}
