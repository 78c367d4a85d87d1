package app.launcher

import android.graphics.drawable.Drawable
import java.util.Random

/** Paints one marble tile: the palette's background with the tinted symbol centred on it. */
internal class DrawTask(
    random: Random,
    renderer: MarbleIconDrawer,
    size: Int,
    private val colors: Canvas2,
    resId: Int,
    private val symbol: Drawable,
) : DrawCallback {
    override fun onDraw(target: CanvasDrawTarget) {
        target.canvas.drawColor(colors.background)
        val inset = Math.round(target.width * (1f - IconDrawableFactory.SYMBOL_SCALE) / 2f)
        symbol.setBounds(inset, inset, target.width - inset, target.height - inset)
        symbol.draw(target.canvas)
    }
}
