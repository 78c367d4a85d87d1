package app.launcher;

import android.graphics.Color;

/** A color as value, saturation (0..1) and hue (degrees). */
public final class ColorHsv {
    public final double value;
    public final double saturation;
    public final double hue;

    public ColorHsv(double value, double saturation, double hue) {
        this.value = value;
        this.saturation = saturation;
        this.hue = hue;
    }

    public static ColorHsv fromColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return new ColorHsv(hsv[2], hsv[1], hsv[0]);
    }

    public int toColor() {
        return Color.HSVToColor(new float[]{(float) hue, (float) saturation, (float) value});
    }

    /** Same as {@link #toColor}. */
    public int toColorInt() {
        return toColor();
    }

    public int toRgb() {
        return toColor();
    }

    public double getH() {
        return hue;
    }

    /** Grey, white or black: too little saturation for a hue to show. */
    public boolean isAchromatic() {
        return saturation < 0.05;
    }

    /** The same hue and saturation at another value. */
    public ColorHsv derive(double value) {
        return new ColorHsv(value, saturation, hue);
    }

    /** A copy with some components replaced (mask bit 1 keeps the value, 2 the saturation, 4 the hue). */
    public static ColorHsv copy(ColorHsv hsv, double value, double saturation, double hue, int mask) {
        return new ColorHsv((mask & 1) != 0 ? hsv.value : value, (mask & 2) != 0 ? hsv.saturation : saturation,
                (mask & 4) != 0 ? hsv.hue : hue);
    }
}
