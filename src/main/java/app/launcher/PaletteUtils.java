package app.launcher;

import android.content.Context;

/** The system's Material You colours. */
public final class PaletteUtils {
    private PaletteUtils() {
    }

    /** The system's primary accent colour, which follows the wallpaper. */
    public static int primaryColor(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }
}
