package app.launcher

import android.graphics.drawable.Drawable

/** An icon the icon picker lists. */
class DrawableItem(@JvmField val drawable: Drawable?)
