package app.launcher

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Shade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Thickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Sticker
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import dralalio.launcher.theming.ThemeController
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Draws the built-in icon packs' icons (their drawables) in the pack's Anycons style: through the style's renderer, or
 * as the symbol on a plain tile in the colors of a light or a dark theme.
 */
class IconDrawableFactory @JvmOverloads constructor(
    val spec: IconPackSpec,
    val themeSource: ThemeSource,
    val context: Context,
    /** The theme the icons are drawn for; null draws them for a light one. */
    val mode: ThemeMode? = null,
) {
    val renderer: IconRenderer? = when (spec) {
        is MarbleIconStyle -> MarbleIconDrawer(context, spec, themeColor())
        is OutlineIconStyle -> StrokeIconRenderer2(spec, themeColor(), context)
        is MaterialIconStyle -> ThemedIconRenderer2(context, IconPack(
            when (spec.thickness) {
                Thickness.THIN -> if (spec.shade == Shade.DARK) NldStrokeWidth.W12 else NldStrokeWidth.W11
                Thickness.BOLD -> if (spec.shade == Shade.DARK) NldStrokeWidth.W16 else NldStrokeWidth.W15
            },
            SolidColorPainter(materialPalette(spec.shade, themeColor())),
        ))
        is StickerIconStyle -> ThemedIconRenderer(context, when (spec.colorPalette) {
            Sticker.ColorPalette.APP_COLORS -> RiverBackgroundRenderer(context)
            Sticker.ColorPalette.CORAL -> BitmapSource(context, R.drawable.nld_tex_coral_gradient_lossless,
                ColorFilter2.resolveColor(context, R.color.nld_sticker_coral_stroke_color))
            Sticker.ColorPalette.OPAL -> BitmapSource(context, R.drawable.nld_tex_opal_gradient_lossless, Color.BLACK)
            Sticker.ColorPalette.THEME_COLORS -> themeColor().let { theme ->
                val (fillValue, fillSaturation) = if (theme.hue in 60.0..120.0) 0.88 to 0.10 else 0.83 to 0.085
                SolidColorPainter(Canvas2(theme.tone(0.15, 0.35), theme.tone(fillSaturation, fillValue), theme.tone(0.0, 1.00)))
            }
        })
        is HatchingIconStyle -> HatchedTextureBrush(context, IconPack(NldStrokeWidth.W17, SolidColorPainter(wallpaperPalette())))
        is TextureStyle -> themeColor().let { theme ->
            StrokeIconRenderer(context, IconPack(NldStrokeWidth.W17, SolidColorPainter(
                Canvas2(theme.tone(0.06, 0.90), theme.tone(0.08, 0.90), theme.tone(0.04, 0.20)))))
        }
        else -> null
    }

    private val seededRandom = Random()
    private val lock = Mutex()

    /** The theme's color (the one picked, else the wallpaper's), which the styles' theme palettes follow. */
    fun themeColor(): ColorHsv = ColorHsv.fromColor((themeSource as ThemeController).getPalette().primary)

    /**
     * The icon of the drawable resource at the given size, or null when the resource cannot be loaded. The same seed
     * (the item's) draws an icon the same way each time.
     */
    suspend fun render(resId: Int, size: Int, app: Callback? = null, seed: Any? = null): Drawable? {
        val icon = try {
            val symbol = context.getDrawable(resId) ?: return null
            renderer?.let {
                lock.withLock {
                    seededRandom.setSeed(seed.hashCode().toLong())
                    it.render(resId, app, size, seededRandom)
                }
            } ?: plainTile(symbol)
        } catch (e: Resources.NotFoundException) {
            return null
        }
        icon.setBounds(0, 0, size, size)
        return icon
    }

    /**
     * The wallpaper's colours (the system's since Android 12): its darkest accent tone for the lines, white for the
     * fill, its lightest neutral tone for the tile; before Android 12 the theme's hue in those tones.
     */
    private fun wallpaperPalette(): Canvas2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Canvas2(context.getColor(android.R.color.system_accent1_900), context.getColor(android.R.color.system_neutral2_0),
            context.getColor(android.R.color.system_neutral2_50))
    } else {
        themeColor().let { theme -> Canvas2(theme.tone(0.6, 0.20), Color.WHITE, theme.tone(0.04, 0.95)) }
    }

    /** Material's lines, fill and tile for its shade, in the theme's hue (shades of grey for a grey theme). */
    private fun materialPalette(shade: Shade, theme: ColorHsv): Canvas2 = when (shade) {
        Shade.VIVID -> Canvas2(theme.tone(0.1, 0.40), theme.tone(0.0, 1.00), theme.tone(0.05, 0.95))
        Shade.LIGHT -> {
            val (tileValue, tileSaturation) = if (theme.hue in 60.0..120.0) 0.88 to 0.10 else 0.83 to 0.085
            Canvas2(theme.tone(0.15, 0.35), theme.tone(0.05, 0.95), theme.tone(tileSaturation, tileValue))
        }
        Shade.DARK -> Canvas2(theme.tone(0.08, 0.83), theme.tone(0.04, 0.31), theme.tone(0.04, 0.31))
    }

    /** A colour of the theme's hue at the value, with the saturation given (the theme's own when it is grey). */
    private fun ColorHsv.tone(saturation: Double, value: Double): Int =
        ColorHsv(value, if (isAchromatic()) this.saturation else saturation, hue).toColorInt()

    private fun plainTile(symbol: Drawable): Drawable {
        val colors = if (mode == ThemeMode.DARK) FgBgColors(0xFFFFFFFF.toInt(), 0xFF303134.toInt())
        else FgBgColors(0xFF202124.toInt(), 0xFFFFFFFF.toInt())
        return FramedDrawable(symbol.mutate(), colors, SYMBOL_SCALE)
    }

    companion object {
        /** The symbol's share of the tile. */
        const val SYMBOL_SCALE = 0.7222222f
    }
}
