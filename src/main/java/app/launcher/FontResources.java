package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** Loads the app's bundled fonts (res/font); throws Resources.NotFoundException when one cannot be loaded. */
public class FontResources {
    public static Typeface loadFont(Context context, int fontId) {
        Typeface typeface = ResourcesCompat.getFont(context, fontId);
        if (typeface == null) {
            throw new android.content.res.Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(fontId) + " could not be retrieved.");
        }
        return typeface;
    }

    public static Typeface loadFont(Context context, Integer fontId) {
        return loadFont(context, fontId.intValue());
    }

    public static Typeface getFont(Context context, int fontId) {
        return loadFont(context, fontId);
    }
}
