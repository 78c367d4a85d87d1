package app.launcher

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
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
