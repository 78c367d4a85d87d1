/*
 * Creates a shortcut for the owner's item, then publishes updated screen state. Nothing runs
 * unless the checker passes, and a ShortcutCreationException in either phase is logged, not
 * thrown.
 */
package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException

suspend fun createShortcut(
    owner: AppEnvironment
) {
    if (!owner.checker.check()) {
        return
    }
    try {
        val provider: PlainInitExecutor = owner.coroutineProvider
        val item: LauncherItem = owner.item
        val host = owner.feedManager.colorGroup
        val runner = provider as FlowRunner
        runner.collect(item, host)
    } catch (e: ShortcutCreationException) {
        Analytics2.logError(owner.message, e)
        // Returning after a failed collect skips the screen update and onShortcutCreated.
        return
    }
    try {
        owner.itemKey.cause = null
        val screens: Binder = owner.screenController
        val current = screens.settings
        // Publish a copy of the current screen state with its first entry cleared
        screens.launch(
            ScreenState(null, current.label, current.config, current.extras)
        )
        owner.config.onShortcutCreated()
    } catch (e: ShortcutCreationException) {
        Analytics2.logError(owner.message, e)
    }
}
