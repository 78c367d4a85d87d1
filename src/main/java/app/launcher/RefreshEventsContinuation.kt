package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After an Outline line thickness was picked: the customizing list draws its icons again in the style now chosen. */
class RefreshEventsContinuation(
    private val adapter: IconListAdapter,
    private val row: ImageItemView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Icons are reloaded only when the row belongs to a BaseLauncherActivity; otherwise nothing
     * happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (row.activity as? BaseLauncherActivity)?.let { adapter.loadIcons(it) }
    }
}
