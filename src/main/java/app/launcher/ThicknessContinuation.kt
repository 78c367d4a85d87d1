package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After a Material line thickness was picked: the customizing list draws its icons again in the style now chosen. */
class ThicknessContinuation(
    private val adapter: IconListAdapter,
    private val row: ImageItemView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (row.activity as? BaseLauncherActivity)?.let { adapter.loadIcons(it) }
    }
}
