package common

import android.content.Context
import android.util.TypedValue

/** The value of a theme attribute of this context (a color, for color attributes); 0 when the theme has none. */
fun Context.resolveThemeAttr(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.data else 0
}
