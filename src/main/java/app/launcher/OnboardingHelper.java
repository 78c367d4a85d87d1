package app.launcher;

import android.content.Context;

/** The system's (Material You) primary accent color. */
public final class OnboardingHelper {
    private OnboardingHelper() {
    }

    public static int systemAccentColor(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }
}
