package app.launcher;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** Color arithmetic: alpha changes and HSL components. */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** The color with its alpha replaced by {@code alpha} (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, alpha)));
    }

    /** Writes the color's hue, saturation and lightness into {@code hsl}. */
    public static void toComponents(int color, float[] hsl) {
        ColorUtils.colorToHSL(color, hsl);
    }

    public static int blend(int from, int to, float ratio) {
        return ColorUtils.blendARGB(from, to, ratio);
    }

    public static int opaque(int color) {
        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The color's relative luminance (0 black .. 1 white). */
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    /** The foreground color drawn over the background color. */
    public static int compose(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** Same as {@link #compose}. */
    public static int compositeColors(int foreground, int background) {
        return compose(foreground, background);
    }

    /** The color of the hue, saturation and lightness components. */
    public static int fromComponents(float[] hsl) {
        return ColorUtils.HSLToColor(hsl);
    }
}
