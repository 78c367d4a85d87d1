package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper

import dralalio.launcher.R

import java.util.Random

class ThemedIconRenderer2(
    context: Context,
    iconPack: IconPack
) : IconRenderer {
    private val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
    private val iconContext = iconPack.strokeWidth.getStrokeContext(context)
    private val layerProvider = iconPack.layerProvider

    override suspend fun render(originalIcon: Int, nld: Callback?, extra: Int, random: Random): Drawable {
        val canvasDrawables = layerProvider.get(nld)
        val primary = canvasDrawables.stroke
        val secondary = canvasDrawables.outer
        val accent = canvasDrawables.background

        val strokeDrawable = ContextFiles.getDrawable(iconContext, originalIcon).apply {
            DrawableTinter.applyTint(this, secondary)
        }
        // When the fill color differs, a separately tinted fill layer goes beneath the stroke
        val finalDrawable = if (primary == accent) {
            strokeDrawable
        } else {
            val fillDrawable = ContextFiles.getDrawable(themedContext, originalIcon)
                .apply { DrawableTinter.applyTint(this, primary) }
            LayerDrawable(arrayOf(fillDrawable, strokeDrawable))
        }
        return FramedDrawable(
            finalDrawable,
            FgBgColors(0, accent),
            .62f
        )
    }
}
