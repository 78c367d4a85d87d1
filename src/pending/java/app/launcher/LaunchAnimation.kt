package app.launcher

import android.os.Bundle
import android.view.View

suspend fun launchAnimation(
    scope: ShortcutService,
    details: PackageUser,
    item: LauncherController,
    shortcut: ContextProvider2,
    view: View,
    extras: ListItem,
    bundle: Bundle?,
) {
    val ready = (scope as ClockSessionController).clock.awaitReady()
    if (ready) {
        item.dispatchAction(shortcut, view, extras, bundle)
    }
}
