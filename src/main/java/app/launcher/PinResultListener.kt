package app.launcher

import android.content.pm.ShortcutInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for a pinned shortcut to be stored: one of the database's pending handlers, run once the shortcut model has
 * stored shortcuts, it ends the wait (true) when the item store holds the shortcut's row.
 */
class PinResultListener(
    private val flowRunner: FlowRunner,
    private val continuation: CancellableContinuation<Boolean>,
    private val shortcutInfo: ShortcutInfo,
    private val pendingHandler: PackageUser,
) : Runnable {
    override fun run() {
        val stored = flowRunner.store.getExtraItems().any { item ->
            item is ContextProvider2 && item.type == ContextProvider2.TYPE_SHORTCUT && item.target == shortcutInfo.id &&
                item.packageName == pendingHandler.packageName && item.user == pendingHandler.user
        }
        if (stored && flowRunner.database.pendingHandlers.remove(this)) {
            continuation.resume(true)
        }
    }
}
