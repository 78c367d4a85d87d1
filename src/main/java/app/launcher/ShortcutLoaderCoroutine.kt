package app.launcher

import common.handle
import kotlinx.coroutines.CoroutineScope

/**
 * The options' "move and resize" of a widget on the home page, as a coroutine block. The home page has no move and
 * resize mode to open (nothing builds a WidgetPanel), so the request is reported as an error.
 */
class ShortcutLoaderCoroutine(
    private val assistantConfig: AssistantConfig,
    private val payload: Payload,
    private val activity: ActivityRef,
    private val config: ConfigSettings,
    private val repository: ClockRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        koinInstance().get<ErrorHandler>().handle(IllegalStateException("No move and resize mode on " + assistantConfig))
    }
}
