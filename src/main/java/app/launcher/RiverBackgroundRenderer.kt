/*
 * Builds a frame whose colors come from one base color: the callback's accent if it gives one,
 * otherwise the stored color. Both colors share the base color's hue, and drawing fills the whole
 * canvas with the frame's stroke value.
 */
package app.launcher

import android.content.Context

import dralalio.launcher.R

class RiverBackgroundRenderer(var color: Int) : IconPackSettings {

    constructor(context: Context) : this(
        ColorFilter2.resolveColor(context, R.color.niagara_river)
    )

    override fun isLoading(): Boolean = true

    override suspend fun getOrDefault(callback: Callback?): Canvas2 {
        val accentOverride: Int? = callback.accentColor()
        val baseColor = accentOverride ?: color
        val hsv = ColorAnalysis.fromArgb(baseColor)
        val hue = hsv.hue
        val chroma = DelayLimiter.atMost(hsv.chroma, 0.15)
        // Lightness is raised to the 0.85 power, then floored at 0.75. For example, 0.5 gives
        // about 0.555, which becomes 0.75.
        val background = LchColor(
            Math.pow(hsv.lightness, 0.85).coerceAtLeast(0.75),
            chroma,
            hue
        ).toArgb()
        // Fixed at lightness 0.3, so this color stays dark for any base.
        val strokeColor = LchColor(
            0.3,
            chroma,
            hue
        ).toArgb()
        return Canvas2(strokeColor, background, -1)
    }

    override fun draw(frame: Canvas2, target: DrawTarget) {
        target.canvas.drawColor(frame.stroke)
    }
}
