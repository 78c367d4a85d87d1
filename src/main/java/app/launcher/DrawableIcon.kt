package app.launcher

import android.graphics.drawable.Drawable

/** A list icon drawn from a drawable, tinted with its colours. */
class DrawableIcon(@JvmField val drawable: Drawable, @JvmField val colors: IconColors) {
    init {
        drawable.mutate().setTint(colors.tint)
    }
}
