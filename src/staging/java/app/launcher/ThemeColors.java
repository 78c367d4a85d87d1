package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** Resolves color attributes of a context's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color the attribute names in the context's theme; (context, attr, typedValue to reuse or null, mask). */
    public static int resolve(Context context, int attr, TypedValue value, int mask) {
        return ThemeUtils.resolveThemeAttr(context, attr, value, mask);
    }

    /** Same as {@link #resolve}. */
    public static int resolveThemeAttr(Context context, int attr, TypedValue value, int mask) {
        return resolve(context, attr, value, mask);
    }
}
