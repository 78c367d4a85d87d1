package common;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colors from resources. */
public final class Colors {
    private Colors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
