package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.util.Random

class StrokeIconRenderer(context:Context, iconPack: IconPack):IconRenderer {
    private val context = iconPack.strokeWidth.getStrokeContext(context)
    private val strokeConfig = iconPack.layerProvider
    private val taskQueue = TriggerRegistrar(4)
    private var cachedBitmap: Bitmap? = null
    override suspend fun render(iconRes: Int, callback: Callback?, size: Int, random: Random): Drawable {
        val config = strokeConfig.get(callback)
        val color = config.stroke
        val tintColor = config.outer
        val colorFilter = config.background
        val drawable = ContextFiles.getDrawable(context, iconRes)
        // The pattern bitmap is rebuilt only when none is cached or the cached one is narrower than the requested size
        val bitmap = cachedBitmap?.takeIf { it.width >= size } ?: run {
            // The side is 4.5 times the requested size: size 48 gives 216 pixels, so later
            // requests up to 216 reuse this bitmap.
            val sizeF = size * 3 * 1.5f
            val sizeI = sizeF.toInt()
            // step is one pixel's fraction of the side, so the pattern parameters shrink as the
            // bitmap grows.
            val step = 1.0 / sizeI
            val c = PixelPattern(60.0 * step, 1L, step * 3.9000000000000004)
            // Pixels are filled column by column: x is the outer index, y the inner one
            cachedBitmap = Bitmap.createBitmap(sizeI, sizeI, Bitmap.Config.ARGB_8888).apply {
                setPixels((0..<sizeI).flatMap { x ->
                    (0..<sizeI).map { y ->
                        c(x, y).toInt()
                    }
                }.toIntArray(), 0, sizeI, 0, 0, sizeI, sizeI)
            }
            cachedBitmap!!
        }
        // The tint is applied to the drawable before StrokeStyle wraps it.
        DrawableTinter.applyTint(drawable, tintColor)
        val future = taskQueue.createBitmapJob(size, RenderTask(random, bitmap, colorFilter, color))
        val animateColorDrawable = StrokeStyle(drawable, 0.62f)
        return CircleDrawable(future, animateColorDrawable, false)
    }
    companion object
}
