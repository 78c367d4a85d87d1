/*
 * Converts one sRGB channel between gamma-encoded and linear values using the piecewise sRGB
 * transfer curves.
 */
package app.launcher;

public final class SrgbConverter {
    public static double toLinear(double d) {
        return d >= 0.04045d ? Math.pow((d + 0.055d) / 1.055d, 2.4d) : d / 12.92d;
    }

    public static final double fromLinear(SrgbConverter srgbConverter, double d) {
        srgbConverter.getClass();
        // 0.41666 equals 1/2.4, inverting toLinear's exponent.
        return d >= 0.0031308d ? (Math.pow(d, 0.4166666666666667d) * 1.055d) - 0.055d : d * 12.92d;
    }
}
