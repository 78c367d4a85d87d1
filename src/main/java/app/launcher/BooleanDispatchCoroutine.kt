package app.launcher

import android.view.View

internal suspend fun BooleanDispatchCoroutine(
    sheetBase: SimpleDialogSheet,
    dialog: View,
    flavor: Int,
    dispatch: Boolean,
    enabledBlock: (suspend (SimpleDialogSheet, Boolean) -> Unit)?,
    disabledBlock: (suspend (SimpleDialogSheet) -> Unit)?,
) {
    // Flavor 0 handles the inverted flag and passes true; the other flavors pass false.
    val shouldHandle = if (flavor == 0) !dispatch else dispatch
    if (shouldHandle) {
        // Only one branch runs per call, and a null block for that branch makes the call do
        // nothing.
        enabledBlock?.invoke(sheetBase, flavor == 0)
    } else {
        disabledBlock?.invoke(sheetBase)
    }
}
