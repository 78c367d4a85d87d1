package app.launcher

import android.content.Intent
import android.graphics.drawable.Drawable

/** An entry the "." search lists: its name (what the query filters by) and how to load its icon. */
class FilterEntry(@JvmField val name: String, private val iconLoader: suspend () -> Drawable?) {
    suspend fun loadIcon(): Drawable? = iconLoader()

    /** What opening the entry starts (null: it cannot be opened). */
    @JvmField
    var intent: Intent? = null
}
