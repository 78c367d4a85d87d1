package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A page's side of the floating button: what it shows there, and what a tap or an upward swipe on it does. */
interface FabHandler {
    fun currentFabState(): FabState?

    /** The button was swiped up at [velocity]; whether the page handled it. */
    fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean

    fun onFabClick(button: FloatingActionButton)
}
