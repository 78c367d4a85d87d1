package app.launcher

/** The row of a child item in its parent's pop-up. */
open class ItemEntry(
    val parent: LauncherItem,
    val item: LauncherItem,
    val index: Int,
    val showDivider: Boolean,
    val isFocused: Boolean = false,
    val callback: ItemActionCallback? = null
)
