package app.launcher;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Makes the span that sets text in a given typeface (the purchase screen's monospace notes; Android 9+). */
public final class MonospaceSpanFactory {
    private MonospaceSpanFactory() {
    }

    public static TypefaceSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
