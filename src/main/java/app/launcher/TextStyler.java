package app.launcher;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/** Styles button labels: bold, in the theme's color when the theme is a color. */
public final class TextStyler {
    private TextStyler() {
    }

    public static CharSequence style(CharSequence text, Object theme) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (theme instanceof Integer) {
            s.setSpan(new ForegroundColorSpan((Integer) theme), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
