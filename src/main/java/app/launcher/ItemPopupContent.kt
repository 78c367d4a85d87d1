package app.launcher

/** What an item's pop-up shows: loaded when the pop-up is created, told when it is attached to and detached from it. */
abstract class ItemPopupContent : ViewNode() {
    var isAttached: Boolean = false

    abstract fun onAttached()

    abstract fun onDetached()

    abstract suspend fun createPopup(owner: PopupOwner): ItemPopup
}
