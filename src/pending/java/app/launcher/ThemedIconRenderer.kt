package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

// Renders an icon as a tinted stamp layer beneath a scaled preview-and-stroke layer.
class ThemedIconRenderer(context: Context, private val settings: IconPackSettings) : IconRenderer {

    private val stampContext = ContextThemeWrapper(context, R.style.NldIconPackStampStroke)

    private val mixedContext =
        ContextThemeWrapper(
            context,
            if (settings.isSubtle()) R.style.NldIconPackSubtleMixedFill else R.style.NldIconPackMixedFill,
        )

    private val strokeContext  = ContextThemeWrapper(context, R.style.NldIconPackStroke15)
    private val limiter        = TriggerRegistrar(4)

    override suspend fun render(resId: Int, callback: Callback, size: Int, random: Random): IconDrawableHolder {
        val colors          = settings.createCanvas(callback) as Canvas2
        val previewDrawable = limiter.enqueue(size, PreviewRenderer(this, resId, size, colors))
        val tinter          = ColorFilter2.instance

        val backLayer = ContextFiles.getDrawable(stampContext, resId).also {
            DrawableTinter.tint(it, colors.mixedColor)
        }

        val frontDrawable = ContextFiles.getDrawable(strokeContext, resId).also {
            DrawableTinter.tint(it, colors.strokeColor)
        }

        return IconDrawableHolder(
            LayerDrawable(arrayOf(backLayer, StrokeStyle(LayerDrawable(arrayOf(previewDrawable, frontDrawable)), 0.7f))),
            true,
        )
    }
}
