package app.launcher

import android.os.Bundle
import android.view.View

private suspend inline fun ShortcutClickHandler(
  host: ModeListener,
  target: LauncherHost,
  handler: ShortcutHandler,
  item: ColorItem,
  view: View,
  listener: LaunchCallback,
  extras: Bundle?
) {
  if (host.check.isReady()) {
    handler.launchFromView(item, view, listener, extras, 0)
  }
}
