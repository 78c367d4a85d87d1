/*
 * Fetches the shortcut's feed with unrendered results allowed, discarding the result and logging a
 * NougatShortcutOpException instead of rethrowing it.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

suspend fun ShortcutOpContinuation2(launcher: FlowRunner, shortcut: ContextProvider2) {
  try {
    launcher.getFeed(shortcut, allowUnrendered = true)
  } catch (e: NougatShortcutOpException) {
    ErrorLogger.log(e)
  }
}
