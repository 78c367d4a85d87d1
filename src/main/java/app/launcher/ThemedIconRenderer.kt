/*
 * Builds icon drawables by inflating one resource under several themed contexts, tinting each copy
 * with colors looked up for the callback, and stacking them. A render call combines a bitmap job
 * from the limiter with a stroke-themed copy, so one resource yields three layers.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

// Renders an icon as a tinted stamp layer beneath a scaled preview-and-stroke layer.
class ThemedIconRenderer(context: Context, @JvmField val settings: IconPackSettings) : IconRenderer {

    private val stampContext = ContextThemeWrapper(context, R.style.NldIconPackStampStroke)

    /**
     * The fill theme is picked once, when the renderer is built, so later changes to the loading
     * flag do not switch it.
     */
    @JvmField val mixedContext =
        ContextThemeWrapper(
            context,
            if (settings.isLoading()) R.style.NldIconPackSubtleMixedFill else R.style.NldIconPackMixedFill,
        )

    private val strokeContext  = ContextThemeWrapper(context, R.style.NldIconPackStroke15)
    private val limiter        = TriggerRegistrar(4)

    override suspend fun render(resId: Int, callback: Callback?, size: Int, random: Random): Drawable {
        val colors          = settings.getOrDefault(callback)
        // The preview comes from the limiter's bitmap job rather than being inflated directly, and
        // it sits beneath the outer-tinted stroke copy.
        val previewDrawable = limiter.createBitmapJob(size, RenderTask(this, resId, size, colors))
        val tinter          = ColorFilter2.instance

        val backLayer = ContextFiles.getDrawable(stampContext, resId).also {
            DrawableTinter.applyTint(it, colors.background)
        }

        val frontDrawable = ContextFiles.getDrawable(strokeContext, resId).also {
            DrawableTinter.applyTint(it, colors.outer)
        }

        return IconDrawableHolder(
            LayerDrawable(arrayOf(backLayer, StrokeStyle(LayerDrawable(arrayOf(previewDrawable, frontDrawable)), 0.7f))),
            true,
        )
    }
}
