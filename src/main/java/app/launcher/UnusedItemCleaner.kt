/*
 * Removes launcher items the repository reports as unused, starting once an instance is built. The
 * query runs on the IO dispatcher; each item is then handled by kind: shortcuts via a validator
 * update without notification, widgets via an event sink request.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnusedItemCleaner(
        scope: CoroutineScope,
        val repository: LauncherItemRepository,
        val store: BlacklistStore,
        val validator: LauncherItemValidator,
        val sink: EventSink,
) {

    init {
        // Cleanup starts during construction, so all four dependencies must be usable by then.
        scope.launch { cleanUp() }
    }

    suspend fun removeUnused(unused: List<LauncherItem>) {
        Logger2.log("Removing ${unused.size} unused item info objects: $unused")
        for (item in unused) {
            // Any other kind throws, which stops handling of the remaining items.
            when (item) {
                is ShortcutHolder -> {
                    try {
                        (validator as LauncherItemValidatorImpl).update(item, notify = false)
                    } catch (e: NougatShortcutOpException) {
                        // A failed shortcut update is only logged, and the loop moves on to the
                        // next item.
                        ErrorLogger.logException(e)
                    }
                }
                is WidgetHolder -> {
                    (sink as EventSinkImpl).launchWidgetRequest(item)
                }
                else -> throw SwitchCaseException(item.itemKey.kind)
            }
        }
    }

    suspend fun cleanUp() {
        val unused = withContext(Dispatchers.IO) {
            repository.findUnusedItems()
        }
        if (unused.isNotEmpty()) {
            removeUnused(unused)
        }
    }
}
