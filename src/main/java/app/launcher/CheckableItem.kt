package app.launcher

/** A row that can be checked: whether it is, and the flags it was made with. */
interface CheckableItem {
    var isFlagged: Boolean
    val location: Int
}
