package app.launcher

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper

import dralalio.launcher.R

import java.util.Random

class ThemedIconRenderer2(
    context: Context,
    iconPack: IconPack
) : IconRenderer {
    private val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
    private val iconContext = iconPack.contextSource.getStrokeContext(context)
    private val layerProvider = iconPack.layerProvider

    override suspend fun render(originalIcon: Int, nld: Notification_Data, extra: Int, random: Random): IconResult {
        val canvasDrawables = layerProvider.getColors(nld)
        val primary = canvasDrawables.primary
        val secondary = canvasDrawables.secondary
        val accent = canvasDrawables.accent

        val strokeDrawable = iconContext.loadDrawable(originalIcon).apply {
            tint(new = secondary)
        }
        // When the fill color differs, a separately tinted fill layer goes beneath the stroke
        val finalDrawable = if (primary == accent) {
            strokeDrawable
        } else {
            val fillDrawable = themedContext
                .loadDrawable(originalIcon)
                .apply { tint(new = primary) }
            LayerDrawable(arrayOf(fillDrawable, strokeDrawable))
        }
        return IconResult(
            finalDrawable,
            ConfettiColor(0, accent),
            .62f
        )
    }
}
