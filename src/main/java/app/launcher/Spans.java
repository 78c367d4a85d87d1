package app.launcher;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Span factories. */
public final class Spans {
    private Spans() {
    }

    public static TypefaceSpan typefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
