/*
 * Runs first-start setup for the settings view model: it calls notifier on the category store,
 * waits 100 ms and posts a change notification. It then either only switches the toggle on, or
 * saves the start time and launches the first-start prompt flow in the start state's own scope.
 */
package app.launcher

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun firstStartInitializer(viewModel: SettingsViewModel) {
    val categoryStore = viewModel.categoryStore
    notifier(categoryStore)
    delay(100L)
    ContentQuery.notifyChange(viewModel.notifier, viewModel)
    // With initialFlag set, the toggle is turned on and nothing else happens: no start time is
    // written and no prompt is launched.
    if (viewModel.initialFlag) {
        viewModel.toggleState.value = true
        return
    }
    val state = viewModel.startState
    val scope = state.scope
    val params = FirstStartPrompt().apply {
        owner = viewModel
        prompt = state.prompt
        onAccept = state.onAccept
        onDismiss = state.onDismiss
        onLater = state.onLater
        onRequest = state.onRequest
        onResult = state.onResult
    }
    // The wall-clock time in milliseconds is saved before the prompt block is launched.
    val now = System.currentTimeMillis()
    val prefs = (state.host as SettingsHost).sharedPreferences
    val editor = prefs.edit()
    editor.putLong("dralalio.launcher.key.FIRST_START_TIME", now)
    editor.apply()
    val launchContext = state.launchContext
    // firstStartBlock runs in state.scope, so this function returns without waiting for it.
    scope.launch {
        firstStartBlock(params, launchContext)
    }
}

/** Runs the first start of the settings view model (the view model launches it by this name). */
class FirstStartInitializer(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The given scope is not used, and the work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = firstStartInitializer(viewModel)
}
