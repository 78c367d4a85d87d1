package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Preference writes and the texts of messages. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Stores the boolean under the key (applied in the background). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** A dialog message: the text of titleRes in bold, a blank line, then the text of detailsRes (if not 0). */
    public static CharSequence buildMessage(Context context, int titleRes, Object dialog, int detailsRes) {
        SpannableStringBuilder text = new SpannableStringBuilder(context.getText(titleRes));
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (detailsRes != 0) {
            text.append("\n\n").append(context.getText(detailsRes));
        }
        return text;
    }

    /** The text ending with the separator (added when it is missing). */
    public static String appendSeparator(String text, String separator) {
        return text.endsWith(separator) ? text : text + separator;
    }
}
