/*
 * Removes the checked item once the device is ready and the group accepts a click on the content
 * target.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ShortcutRemoveRoutine(
        busyState: DeviceController,
        shortcutsCtrl: ShortcutsController,
        checkState: CheckState,
        container: View,
        viewModel: LaunchRequest) {

    // Does nothing until the controller reports ready.
    if (!(busyState as DeviceControllerImpl).readyState.isReady()) return

    val group = checkState.group
    if (group.clickContent(checkState.contentTarget, container)) {
        val item = checkState.item

        removeItem(viewModel, item, checkState)
    }
}
