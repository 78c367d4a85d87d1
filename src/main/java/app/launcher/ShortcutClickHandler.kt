/*
 * Launches the item with its view, callback and extras, but only when the host source's suspending
 * check returns true; otherwise nothing happens.
 */
package app.launcher

import android.os.Bundle
import android.view.View

private suspend inline fun ShortcutClickHandler(
  host: ShortcutService,
  target: LauncherHost,
  handler: LaunchController,
  item: ColorItem,
  view: View,
  listener: LaunchCallback,
  extras: Bundle?
) {
  if (host.source.suspendCheck()) {
    handler.launchApp(item, view, listener, extras, 0)
  }
}
