package app.launcher

import android.animation.LayoutTransition

/** An item's pop-up as its content created it: where it is shown, what it shows and its size and place. */
class ItemPopup(
    val owner: PopupOwner,
    val content: ItemPopupContent,
    val host: ShortcutHost,
    val dataSource: PopupDataSource,
    val transition: LayoutTransition,
    val width: Int,
    val maxHeight: Int,
    val offsetX: Int,
    val offsetY: Int,
    val elevation: Float
)
