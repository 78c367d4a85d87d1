package app.launcher

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Paints a sticker's fill: its style's layer (a colour, a gradient), kept inside the symbol's filled shape. */
internal class StickerFillTask(
    private val renderer: ThemedIconRenderer,
    private val resId: Int,
    private val size: Int,
    private val colors: Canvas2,
) : DrawCallback {
    override fun onDraw(target: CanvasDrawTarget) {
        renderer.settings.draw(colors, target)
        val shape = ContextFiles.getDrawable(renderer.mixedContext, resId)
        shape.setBounds(0, 0, size, size)
        val mask = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
        val layer = target.canvas.saveLayer(null, mask)
        shape.draw(target.canvas)
        target.canvas.restoreToCount(layer)
    }
}
