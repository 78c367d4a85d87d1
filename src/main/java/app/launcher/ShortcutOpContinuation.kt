/*
 * Hands a failed shortcut operation and its shortcut to the event handler.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

suspend fun ShortcutLauncher.shortcutOp(shortcutInfo: ContextProvider2, e: NougatShortcutOpException) {
    eventHandler.handle(shortcutInfo, e, true)
}
