package app.launcher

import android.graphics.Color
import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/** A colour in Oklch: perceived lightness (0..1), chroma (0 for a grey) and hue (degrees). */
class LchColor(val lightness: Double, val chroma: Double, val hue: Double) {
    /** The opaque sRGB colour, each channel clipped to its range. */
    fun toArgb(): Int {
        val radians = Math.toRadians(hue)
        val a = chroma * cos(radians)
        val b = chroma * sin(radians)
        val l = (lightness + 0.3963377774 * a + 0.2158037573 * b).pow(3)
        val m = (lightness - 0.1055613458 * a - 0.0638541728 * b).pow(3)
        val s = (lightness - 0.0894841775 * a - 1.2914855480 * b).pow(3)
        return Color.rgb(
            encode(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
            encode(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
            encode(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s),
        )
    }

    private fun encode(linear: Double): Int {
        val channel = linear.coerceIn(0.0, 1.0)
        val encoded = if (channel <= 0.0031308) 12.92 * channel else 1.055 * channel.pow(1 / 2.4) - 0.055
        return (encoded * 255).roundToInt()
    }
}

/** Reads sRGB colours as Oklch. */
object ColorAnalysis {
    @JvmStatic
    fun fromArgb(argb: Int): LchColor {
        val r = decode(Color.red(argb))
        val g = decode(Color.green(argb))
        val b = decode(Color.blue(argb))
        val l = cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b)
        val m = cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b)
        val s = cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b)
        val lightness = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s
        val greenRed = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s
        val blueYellow = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s
        val hue = Math.toDegrees(atan2(blueYellow, greenRed))
        return LchColor(lightness, hypot(greenRed, blueYellow), if (hue < 0) hue + 360 else hue)
    }

    private fun decode(channel: Int): Double {
        val value = channel / 255.0
        return if (value <= 0.04045) value / 12.92 else ((value + 0.055) / 1.055).pow(2.4)
    }
}
