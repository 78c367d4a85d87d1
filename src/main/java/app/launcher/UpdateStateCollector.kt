/*
 * Resets the held source item's icon through the holder's icon store without applying the change.
 * The class doubles as a suspend lambda, so it can be launched directly as a coroutine block.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateStateCollector(
    private val updateState: UpdateStateHolder,
    private val updateOptionsCollector: OptionsCollector?,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(updateState: UpdateStateHolder, updateOptionsCollector: OptionsCollector?, continuation: Continuation<*>?) :
        this(updateState, updateOptionsCollector)

    /**
     * The scope is ignored; running the block simply calls collect.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val iconStore = updateState.iconStore
        // The options may be null and are passed through unchanged.
        iconStore.resetIcon(
            item = updateState.source,
            options = updateOptionsCollector,
            apply = false
        )
    }
}
