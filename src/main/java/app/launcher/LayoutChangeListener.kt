package app.launcher

/** Told when the home layout changed (the room above the favorites, the clock's place). */
interface LayoutChangeListener {
    fun onLayoutChanged()
}
