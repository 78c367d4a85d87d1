/*
 * Dispatches a launch action for the view and extras only when the source's suspending check
 * returns true.
 */
package app.launcher

import android.os.Bundle
import android.view.View

suspend fun launchAnimation(
    scope: ShortcutService,
    details: PackageUser,
    item: LaunchController,
    shortcut: ContextProvider2,
    view: View,
    extras: ListItem,
    bundle: Bundle?,
) {
    val ready = scope.source.suspendCheck()
    if (ready) {
        LaunchController.dispatchAction(item, shortcut, view, extras, bundle)
    }
}
