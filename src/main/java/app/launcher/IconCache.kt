package app.launcher

import android.graphics.drawable.Drawable

/** The loaded icons and labels of items (plain and badged), for the icon size they were loaded at. */
class IconCache @JvmOverloads constructor(
    @JvmField val manager: Any? = null,
    @JvmField val callback: Int = 0,
) {
    @JvmField val icons = HashMap<Any?, Drawable>()
    @JvmField val badgedIcons = HashMap<Any?, Drawable>()
    @JvmField val labels = HashMap<Any?, CharSequence>()
}
