package app.launcher;

import android.content.Context;
import android.graphics.Typeface;

/** FontResources. */
public class FontResources {
    // app/launcher/FontManager.java:250  Typeface typeface = FontResources.loadFont(context, fontId);
    // app/launcher/FontManager.java:255  Typeface typeface = FontResources.loadFont(context, R.font.josefin_sans);
    // app/launcher/FontManager.java:343  Typeface hybridFont = FontResources.loadFont(context, R.font.work_sans);
    public static Typeface loadFont(Context p0, Object p1) {
        throw new UnsupportedOperationException("FontResources: not written yet (A1)");
    }
}
