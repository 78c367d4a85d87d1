package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads color resources on every Android version. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
