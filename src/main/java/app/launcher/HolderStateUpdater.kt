package app.launcher

import android.view.View

/**
 * Runs the sheet's state callback, then updates the [ViewNode] and the sheet as the sheet's options say.
 */
private suspend fun SimpleDialogSheet.updateHolderState(view: View, holder: ViewNode) {
  // Callback to complete the holder's state is executed if not null.
  options.stateCallback?.invoke(this, view)

  // The item key is only replaced when animated and a parent exists.
  if (options.animated) {
    val parent = holder.parent
    if (parent != null) {
      holder.itemKey = parent.parent
    }
  }

  if (options.resetNode) {
    holder.reset()
  }

  // Dismissal comes last so the callback and reset run first.
  if (options.dismissOnDone) {
    dismiss()
  }
}
