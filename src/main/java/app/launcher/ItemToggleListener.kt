package app.launcher

/** Told when the user picks or unpicks an item in one of its selections. */
interface ItemToggleListener {
    fun onItemToggled(item: LauncherItem, selected: Boolean, state: SelectionState)
}
