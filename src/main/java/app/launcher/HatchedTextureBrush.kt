/*
 * Renders an icon by tinting a drawable with the outer color from the layer provider, drawing it
 * into a bitmap job, and masking that with a hatching texture loaded once per instance. The masked
 * bitmap is framed over the background color from the same lookup.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random

/**
 * Icon renderer that draws with a hatched texture.
 */
class HatchedTextureBrush(context: Context, b: IconPack) : IconRenderer {
    private val textureCache = b.strokeWidth.getStrokeContext(context)
    private val texture: Bitmap = ResourceLoader.getDrawable(context, R.drawable.nld_tex_hatching).toBitmap()
    private val source = b.layerProvider
    private val queue = TriggerRegistrar(4)

    override suspend fun render(ssRef: Int, icons: Callback?, size: Int, seed: Random): Drawable {
        val t = source.get(icons)
        val level = t.outer

        // The drawable is resolved from the context built from the pack's stroke width, not from
        // the caller's context.
        val drawable = ResourceLoader.getDrawable(textureCache, ssRef)
        DrawableTinter.applyTint(drawable, level)
        val ss = queue.createBitmapJob(size) {
            drawable.render(it, size, texture)
        }
        return FramedDrawable(ss, FgBgColors(0, t.background), 1.0f)
    }
}

/** Draws the symbol at its share of the icon, then keeps only what the hatching covers of it. */
private fun Drawable.render(target: DrawTarget, size: Int, texture: Bitmap) {
    val symbol = StrokeStyle(this, 0.62f)
    symbol.setBounds(0, 0, size, size)
    target.drawImage(DrawableTinter.toBitmap(symbol, size, 2), null, false)
    val mask = Paint(Paint.FILTER_BITMAP_FLAG)
    // DST_IN keeps the symbol's pixels only where the hatching bitmap is opaque, with the texture
    // scaled to fill size by size.
    mask.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    target.canvas.drawBitmap(texture, null, Rect(0, 0, size, size), mask)
}
