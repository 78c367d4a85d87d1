package app.launcher;

import android.content.Context;

/** The system's (Material You) secondary and tertiary accent colors. */
public final class SystemAccentColors {
    private SystemAccentColors() {
    }

    public static int secondary(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int tertiary(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
