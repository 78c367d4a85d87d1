package app.launcher;

import androidx.core.graphics.ColorUtils;

/** Adjusts colors until they contrast enough with a background. */
public final class ContrastHelper {
    private ContrastHelper() {
    }

    /**
     * The color, darkened (or lightened when darken is false) in steps until its contrast with the background reaches
     * minRatio; an unset color (0) stays.
     */
    public static int ensureContrast(int color, int background, boolean darken, double minRatio) {
        if (color == 0) {
            return color;
        }
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        int bg = ColorUtils.setAlphaComponent(background, 255);
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(opaque, hsl);
        int current = opaque;
        for (int i = 0; i < 20 && ColorUtils.calculateContrast(current, bg) < minRatio; i++) {
            hsl[2] = Math.max(0f, Math.min(1f, hsl[2] + (darken ? -0.05f : 0.05f)));
            current = ColorUtils.HSLToColor(hsl);
        }
        return current;
    }
}
