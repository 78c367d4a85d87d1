package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/** The colours status visuals take from the theme. */
public final class BulkStatusHelper {

    private BulkStatusHelper() {
    }

    /** The colour of the theme attribute (0 when the theme has none). */
    public static int updateProgressVisuals(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
