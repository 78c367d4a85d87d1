package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * What the first start of the launcher runs with: the scope of its work, the settings host (preferences), the
 * launch context, the dialog that greets the user ([prompt], a dialog builder) and the callbacks of its answers.
 */
class FirstStartState(
    @JvmField val scope: CoroutineScope,
    @JvmField val host: Any?,
    @JvmField val launchContext: Any?,
    @JvmField val prompt: Any?,
    @JvmField val onAccept: Any? = null,
    @JvmField val onDismiss: Any? = null,
    @JvmField val onLater: Any? = null,
    @JvmField val onRequest: Any? = null,
    @JvmField val onResult: Any? = null,
)
