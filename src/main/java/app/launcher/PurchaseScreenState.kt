package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The state of a purchase screen: where it is shown and what it is built from. */
class PurchaseScreenState {
    @JvmField var isInSheet = false
    @JvmField var activity: Any? = null
    @JvmField var settingsStore: Any? = null
    @JvmField var context: Any? = null
    @JvmField var purchaseRepository: Any? = null
    @JvmField var trackerContext: Any? = null

    /** A round avatar with the first letter of the name, in the given colours. */
    fun createAvatar(name: String, colors: IconColors): Drawable {
        val context = activity as Context
        val size = (40 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = colors.background or (0xFF shl 24)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = colors.tint
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = size * 0.45f
        paint.textAlign = Paint.Align.CENTER
        val letter = name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: ""
        val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(letter, size / 2f, baseline, paint)
        return BitmapDrawable(context.resources, bitmap)
    }
}
