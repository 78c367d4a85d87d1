package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** An icon drawn as its drawable is: the icon loader does not trim it, and gives it a shadow when it is shadowed. */
class IconDrawableHolder(drawable: Drawable, private val shadowed: Boolean) : DrawableWrapper(drawable), StateFlags {
    override fun isReady(): Boolean = shadowed

    override fun isClosed(): Boolean = false
}
