package core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** Theme attributes and layout direction for views. */
public final class ViewUtils {
    /** Whether the alphabet scrollbar sits at the left edge (set from the settings). */
    public static boolean sInitialized;

    private ViewUtils() {
    }

    /**
     * The color (or integer) a theme attribute resolves to; {@code value} may be reused, bit 2 of {@code mask} means it
     * was not given. An attribute the theme does not set gives white for colors.
     */
    public static int resolveThemeAttr(Context context, int attr, TypedValue value, int mask) {
        TypedValue typed = (mask & 2) != 0 || value == null ? new TypedValue() : value;
        if (!context.getTheme().resolveAttribute(attr, typed, true)) return 0xFFFFFFFF;
        if (typed.resourceId != 0 && typed.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typed.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typed.data;
        }
        if (typed.resourceId != 0) {
            try {
                return context.getColor(typed.resourceId);
            } catch (RuntimeException e) {
                return typed.data;
            }
        }
        return typed.data;
    }

    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
