package app.launcher;

import java.text.NumberFormat;

/** Formats of reward texts. */
public final class Format {
    private Format() {
    }

    /** The reward as a percentage, at most max percent ("50 %"). */
    public static String limit(int percent, int max) {
        return NumberFormat.getPercentInstance().format(Math.min(percent, max) / 100.0);
    }
}
