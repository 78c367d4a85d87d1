package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Small preference and text helpers. */
public final class Utils {
    private Utils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** A bold title and a text below it; (context, titleRes, builder the text is for, textRes). */
    public static CharSequence titledText(Context context, int titleRes, Object builder, int textRes) {
        SpannableStringBuilder sb = new SpannableStringBuilder(context.getText(titleRes));
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append('\n').append(context.getText(textRes));
        return sb;
    }
}
