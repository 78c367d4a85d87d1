package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils

// What the dots icon pack (DotBadgeProvider) draws with: an app's icon as a small bitmap, and a dot of a color.

/** An icon drawn into a bitmap of a given size ([image]). */
class SizedIcon(@JvmField val image: Bitmap)

/** Where the dots pack gets an app's own icon from, to take the dot's color from it. */
interface BadgeIconSource {
    /** The icon drawn into a bitmap of this size (transparent when there is no icon). */
    fun size(width: Int, height: Int): SizedIcon
}

/** Draws the drawable into a new bitmap of the size (nothing for null). */
internal fun drawInto(drawable: Drawable?, width: Int, height: Int): SizedIcon {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    if (drawable != null) {
        val canvas = Canvas(bitmap)
        val old = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.bounds = old
    }
    return SizedIcon(bitmap)
}

/**
 * An icon a loader gives: a Computable (the item's own icon) or a one-argument function (the activity's own icon,
 * asked with the [kind] of request); whatever drawable or bitmap it gives is drawn.
 */
class LoaderIconSource(@JvmField val kind: Int, private val loader: Any?) : BadgeIconSource {
    override fun size(width: Int, height: Int): SizedIcon {
        val icon = when (loader) {
            is Computable -> loader.compute()
            is Callback -> loader.invoke(kind)
            else -> null
        }
        return when (icon) {
            is Bitmap -> SizedIcon(Bitmap.createScaledBitmap(icon, width, height, true))
            is Drawable -> drawInto(icon, width, height)
            else -> drawInto(null, width, height)
        }
    }
}

/** An icon given as a drawable ([fallback] when it is null). */
class DrawableSetter(private val drawable: Drawable?, private val fallback: Drawable?) : BadgeIconSource {
    override fun size(width: Int, height: Int): SizedIcon = drawInto(drawable ?: fallback, width, height)
}

/** The dots pack's icon: a round dot of [color]. */
class CategoryUsageRecord(@JvmField val dotColor: Int) : GradientDrawable() {
    init {
        shape = OVAL
        setColor(dotColor)
    }
}

/** Every eighth pixel of the bitmap (row by row): enough to find its main colors. */
val Bitmap.eighthPixels: List<Int>
    get() {
        val all = IntArray(width * height)
        getPixels(all, 0, width, 0, 0, width, height)
        return all.filterIndexed { index, _ -> index % 8 == 0 }
    }

/** [color] under a translucent [shade] (ARGB) laid on top. */
fun shadeColor(shade: Int, color: Int): Int = ColorUtils.compositeColors(shade, color)
