/*
 * Runs a suspending update on the controller's listeners, then writes the state string into its
 * preferences. Because it implements the suspend function type, it can be launched directly as a
 * coroutine block.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSystemStateCoroutine(private val controller: LocaleChangeReceiver, private val state: String) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(controller: LocaleChangeReceiver, state: String, continuation: Continuation<*>?) : this(controller, state)

    /**
     * The scope is not used, so running it as a block is the same as calling execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        controller.listeners.processSuspending { listener ->
            (listener as SuspendObserver).update()
        }
        controller.prefs.edit().let { editor ->
            editor.putString("dralalio.launcher.key.SYSTEM_STATE", state)
            editor.apply()
        }
    }
}
