package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

/** Holds the handler told when a shortcut could not be started. */
interface ShortcutLauncher {
    val eventHandler: ShortcutEventHandler
}

interface ShortcutEventHandler {
    suspend fun handle(item: ContextProvider2, error: NougatShortcutOpException, show: Boolean)
}
