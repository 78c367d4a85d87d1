package app.launcher

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import java.util.Random

/** Paints a texture tile: its colour, then a square of the grain pattern picked at random, in the grain's colour. */
internal class PreviewRenderer(
    private val random: Random,
    private val pattern: Bitmap,
    private val tileColor: Int,
    private val grainColor: Int,
) : DrawCallback {
    override fun onDraw(target: CanvasDrawTarget) {
        target.canvas.drawColor(tileColor)
        val side = minOf(pattern.width, pattern.height, Math.round(target.width * 1.5f))
        val left = random.nextInt(pattern.width - side + 1)
        val top = random.nextInt(pattern.height - side + 1)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = PorterDuffColorFilter(grainColor, PorterDuff.Mode.SRC_IN)
        }
        target.canvas.drawBitmap(pattern, Rect(left, top, left + side, top + side),
            Rect(0, 0, target.width, target.height), paint)
    }
}
