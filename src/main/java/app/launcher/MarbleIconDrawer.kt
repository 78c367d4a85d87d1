/*
 * Sets up a marble icon renderer. The constructor picks a Canvas2 of line and base colours from
 * the style's palette and wraps it in a SolidColorPainter. It loads the marble overlay texture as
 * a bitmap and paints a base bitmap of the same size with the palette. render loads the icon from
 * the stroke-width context, tints it with the palette's outer colour, and hands a
 * NoiseTileDrawable to the dispatcher, returning a CircleDrawable around that job.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Marble.ColorPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import java.util.Random

internal class MarbleIconDrawer(
    context: Context,
    style: MarbleIconStyle,
    themeColor: ColorHsv,
) : IconRenderer {

    companion object {
        val strokeWidth = NldStrokeWidth.W17
    }

    private val palette = when (style.colorPalette) {
        ColorPalette.WHITE -> {
            val base = ColorHsv(1.0, 0.17, 0.0).toRgb()
            val lineColor = ContextCompat.getColor(context, R.color.grey_dark)
            Canvas2(lineColor, base, base)
        }
        ColorPalette.BLACK -> {
            val base = ColorHsv(0.05, 0.17, 0.0).toRgb()
            Canvas2(Color.WHITE, base, base)
        }
        ColorPalette.THEME_COLORS -> {
            // Achromatic theme colours skip the hue ranges, and the colour is derived from the
            // theme colour itself.
            val color = if (themeColor.isAchromatic()) {
                themeColor.derive(0.6)
            } else when {
                // Hues from 60 to 120 get a lighter base
                60.0 <= themeColor.h && themeColor.h <= 120.0 -> {
                    ColorHsv(0.75, 0.17, themeColor.h)
                }
                else -> {
                    ColorHsv(0.6, 0.17, themeColor.h)
                }
            }
            val base = color.toRgb()

            Canvas2(Color.WHITE, base, base)
        }
    }.let { SolidColorPainter(it) }

    @JvmField val overlayBitmap: Bitmap = DrawableTinter.toBitmap(
        ContextCompat.getDrawable(
            context,
            R.drawable.nld_tex_marble_overlay_q92,
        )!!,
        0,
        3,
    )

    /** The marble's body, the palette's tile, from which each icon's base layer is cut. */
    @JvmField val baseBitmap: Bitmap = Bitmap.createBitmap(overlayBitmap.width, overlayBitmap.height, Bitmap.Config.ARGB_8888).also {
        // The palette paints its own target onto a fresh ARGB canvas sized like the overlay, so
        // the base and overlay layers match in size.
        palette.draw(palette.target, DrawTarget(Canvas(it), it.width, it.height))
    }

    /**
     * Inside this initializer, context still means the constructor parameter. From here on, the
     * stroke-width context shadows it, and render loads icons through it.
     */
    private val context = strokeWidth.getStrokeContext(context)
    private val themedContext = ContextThemeWrapper(context, R.style.NldIconPackCompleteFill)
    private val dispatcher = TriggerRegistrar(4)
    @JvmField var colorState: ColorState? = null

    @JvmField var cachedSize: Int = -1

    override suspend fun render(resId: Int, request: Callback?, templateId: Int, random: Random): Drawable {
        val canvas = palette.target

        // Throws if the resource id does not resolve to a drawable.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        DrawableTinter.applyTint(drawable, canvas.outer)

        val unit = dispatcher.createBitmapJob(
            templateId,
            NoiseTileDrawable(
                random,
                this,
                templateId,
                canvas,
                drawable,
            )
        )

        return CircleDrawable(unit, null, false)
    }
}
