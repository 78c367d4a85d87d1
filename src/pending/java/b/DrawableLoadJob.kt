/*
 * Builds one icon renderer from an icon style spec and the home theme's colours, then draws icons
 * through it one call at a time. The constructor first settles the context, optionally wrapped in
 * a light or dark-text theme, and reads the cached home dark-mode colour from the theme
 * controller. It then maps each style variant to a renderer, usually pairing a stroke width with a
 * layer provider whose palette is derived in HSV from the home hue. loadDrawable holds a mutex,
 * reseeds a shared Random from the item and delegates to that renderer, so the same item gets the
 * same random sequence.
 */
package b

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import dralalio.launcher.theming.ThemeController
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * iconTheme has to be a ThemeController at runtime, because init casts it. The default baseContext
 * is also taken from iconTheme.
 */
class IconStyles(
    val iconStyle: IconPackSpec,
    iconTheme: ThemeSource,
    baseContext: Context = iconTheme.getThemeContext(),
    themeMode: ThemeMode? = null,
) {
    /**
     * A null themeMode leaves baseContext as it is. Dark applies the dark-text colour style and
     * Light applies the plain home style. Every later resource and attribute lookup uses this
     * context.
     */
    val context: Context = when (themeMode) {
        ThemeMode.Dark -> {
            ContextThemeWrapper(baseContext, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        }
        ThemeMode.Light -> {
            ContextThemeWrapper(baseContext, R.style.BaseHomeTheme)
        }
        else -> baseContext
    }
    /**
     * Assigned once in init and never null, since a null result from the style mapping falls back
     * to EmptyIconRenderer.
     */
    val renderer: IconRenderer

    init {
        // An unchecked cast that throws ClassCastException for any other ThemeSource. Only hue,
        // saturation and isDark from the result are used below.
        val homeTheme = (iconTheme as ThemeController).palette.color.cachedIsHomeInDarkMode()
        renderer = when (iconStyle) {
            is StrokeStyle -> StrokeIconRenderer2(iconStyle, homeTheme, context)
            is MaterialStyle -> {
                // In every palette below, a dark home reuses its own saturation for all three
                // colours, so only value tells them apart. A light home gets fixed low saturations
                // instead. Example: DEFAULT with a light home at hue 200 gives outer HSV(200, 0.1,
                // 0.40), stroke HSV(200, 0, 1.0), which is white, and background HSV(200, 0.05,
                // 0.95).
                val palette = when(iconStyle.shade) {
                    NldConfig.Material.Shade.DEFAULT -> Canvas2(
                        outer = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.1, value = 0.40).toColorInt(),
                        stroke = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.0, value = 1.00).toColorInt(),
                        background = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.05, value = 0.95).toColorInt(),
                    )
                    NldConfig.Material.Shade.LIGHT -> {
                        // The first value of the pair is the HSV value and the second is the
                        // saturation for the background. Hues 60 to 120 inclusive get 0.88 and
                        // 0.10, so hue 90 yields HSV(90, 0.10, 0.88). Any other hue, for example
                        // 200, gets 0.83 and 0.085.
                        val (bgIndex, bgSat) =
                            if (homeTheme.hue in 60.0..120.0) {
                                0.88 to 0.10
                            } else {
                                0.83 to 0.085
                            }

                        Canvas2(
                            outer = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.15, value = 0.35).toColorInt(),
                            stroke = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.05, value = 0.95).toColorInt(),
                            background = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else bgSat, value = bgIndex).toColorInt(),
                        )
                    }
                    // Stroke and background use identical HSV inputs here, so the two colours
                    // always come out the same.
                    NldConfig.Material.Shade.DARK -> Canvas2(
                        outer = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.08, value = 0.83).toColorInt(),
                        stroke = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.04, value = 0.31).toColorInt(),
                        background = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.04, value = 0.31).toColorInt()
                    )
                }

                // The DARK shade draws one step wider than the other shades at each thickness:
                // MEDIUM uses W12 instead of W11 and LARGE uses W16 instead of W15.
                val strokeWidth = if (iconStyle.shade == NldConfig.Material.Shade.DARK) {
                    when (iconStyle.thickness) {
                        NldConfig.Material.Thickness.MEDIUM -> NldStrokeWidth.W12
                        NldConfig.Material.Thickness.LARGE -> NldStrokeWidth.W16
                    }
                } else {
                    when (iconStyle.thickness) {
                        NldConfig.Material.Thickness.MEDIUM -> NldStrokeWidth.W11
                        NldConfig.Material.Thickness.LARGE -> NldStrokeWidth.W15
                    }
                }
                ThemedIconRenderer2(
                    context = context,
                    iconPack = IconPack(
                        strokeWidth = strokeWidth,
                        layerProvider = SolidColorPainter(palette)
                    )
                )
            }
            is ShadowStyle -> ShadedRenderer(
                context = context,
                IconPack(
                    strokeWidth = NldStrokeWidth.W17,
                    layerProvider = DrawableStrokeProvider(this)
                )
            )
            is StickerStyle -> {
                // The palette enum picks the layer provider. CORAL takes its extra colour from a
                // colour resource resolved against context, and OPAL passes black.
                val layerProvider = when (iconStyle.colorPalette) {
                    NldConfig.Sticker.ColorPalette.NIJI -> {
                        RiverBackgroundRenderer(context = context)
                    }
                    NldConfig.Sticker.ColorPalette.CORAL -> {
                        BitmapSource(context, R.drawable.nld_tex_coral_gradient_lossless, ColorFilter2.resolveColor(context, R.color.nld_sticker_coral_stroke_color))
                    }
                    NldConfig.Sticker.ColorPalette.OPAL -> {
                        BitmapSource(context, R.drawable.nld_tex_opal_gradient_lossless, Color.BLACK)
                    }
                    NldConfig.Sticker.ColorPalette.NIGHT -> {
                        // Uses the same hue split as the LIGHT shade, but here the pair sets the
                        // stroke colour. On a light home the background is HSV(hue, 0, 1.0), which
                        // is white.
                        val (bgIndex, bgSat) =
                            if (homeTheme.hue in 60.0..120.0) {
                                0.88 to 0.10
                            } else {
                                0.83 to 0.085
                            }
                        SolidColorPainter(
                            palette = Canvas2(
                                outer = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.15, value = 0.35).toColorInt(),
                                stroke = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else bgSat, value = bgIndex).toColorInt(),
                                background = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.00, value = 1.00).toColorInt()
                            )
                        )
                    }
                }

                ThemedIconRenderer(context, layerProvider)
            }
            is MarbleIconStyle -> MarbleIconDrawer(
                context = context,
                iconStyle = iconStyle,
                homeTheme = homeTheme
            )
            is WatercolorStyle -> {
                // DefaultPalette hands this IconStyles to its provider. SystemPalette builds a
                // palette from the home theme colour instead.
                val strokeProvider = when (iconStyle.colorPalette) {
                    NldConfig.Watercolor.ColorPalette.DefaultPalette -> WatercolorStrokeProvider(this)
                    NldConfig.Watercolor.ColorPalette.SystemPalette -> SolidColorPainter(WatercolorRenderer.create(homeTheme))
                }

                WatercolorRenderer(
                    context = context,
                    iconPack = IconPack(
                        strokeWidth = NldStrokeWidth.W17,
                        layerProvider = strokeProvider
                    )
                )
            }
            is DynamicStyle -> {
                // Reads three colour attributes from the possibly wrapped context. Indices 0 to 2
                // below follow the order of this array.
                val attributes: TypedArray = context.obtainStyledAttributes(
                    intArrayOf(
                        R.attr.accent1_0900,
                        R.attr.neutral2_0000,
                        R.attr.neutral2_0050
                    )
                )
                // getColorOrThrow throws if an attribute is missing or is not a colour. The
                // finally block still recycles the TypedArray, and the exception escapes the
                // constructor.
                val paletteColors = try {
                    Canvas2(
                        outer = attributes.getColorOrThrow(0),
                        stroke = attributes.getColorOrThrow(1),
                        background = attributes.getColorOrThrow(2)
                    )
                } finally {
                    attributes.recycle()
                }
                HatchedTextureBrush(
                    context = context,
                    iconPack = IconPack(
                        strokeWidth = NldStrokeWidth.W17,
                        layerProvider = SolidColorPainter(
                            palette = paletteColors
                        )
                    )
                )
            }
            is NoIconStyle -> null
            is TextureStyle -> StrokeIconRenderer(
                context = context,
                IconPack(
                    strokeWidth = NldStrokeWidth.W17,
                    layerProvider = SolidColorPainter(
                        palette = Canvas2(
                            outer = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.06, value = 0.90).toColorInt(),
                            stroke = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.08, value = 0.90).toColorInt(),
                            background = ColorHsv(hue = homeTheme.hue, saturation = if (homeTheme.isDark) homeTheme.saturation else 0.04, value = 0.20).toColorInt()
                        )
                    )
                )
            )
        } ?: EmptyIconRenderer()
    }

    /**
     * A single Random shared by every loadDrawable call. Reseeding it makes it mutable shared
     * state, so it is only touched while holding the mutex.
     */
    val seededRandom = Random()
    /**
     * Despite the name, this is a Mutex and not a coroutine scope. It serialises access to
     * seededRandom and the renderer.
     */
    val scope = Mutex()

    /**
     * Suspends until the mutex is free and returns whatever renderer.render produces. Two items
     * whose namedValue.value have equal hash codes receive the same seed.
     */
    suspend fun loadDrawable(
        size: Int,
        adapterBundle: WorldObject,
        mode: Int,
        namedValue: NamedValue,
    ): Any? {
        return scope.withLock {
            // Seed from the item so the same item always renders the same way.
            seededRandom.setSeed(namedValue.value.hashCode().toLong())
            // Rendering runs inside the lock, so no concurrent call can reseed the Random partway
            // through a render.
            renderer.render(size, adapterBundle, mode, seededRandom)
        }
    }

    companion object
}
