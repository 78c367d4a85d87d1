package app.launcher;

/** Helpers for the texts of dialogs and log lines. */
public final class DialogFactory2 {

    /** Saves a flag of the app in its preferences. */
    public static void setFlag(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Same as {@link #setFlag}. */
    public static void setBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        setFlag(prefs, key, value);
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A dialog message: the text of titleRes in bold, a blank line, then the text of detailsRes (the scope is the
     * dialog's). MessageUtils.buildMessage, Utils.titledText and StringUtils.buildMessage are this under other names.
     */
    public static CharSequence buildMessage(android.content.Context context, int titleRes, Object scope, int detailsRes) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(context.getText(titleRes));
        text.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (detailsRes != 0) {
            text.append("\n\n").append(context.getText(detailsRes));
        }
        return text;
    }

    /** Shows textRes as a short toast; flags bit 1 makes it a long one (the host context is the caller's). */
    public static void showToast(android.content.Context context, int textRes, android.content.Context host, int flags) {
        android.content.Context target = host != null ? host : context;
        android.widget.Toast.makeText(target, textRes,
                (flags & 1) != 0 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The text with the suffix after it. */
    public static String appendSuffix(String text, String suffix) {
        return StringHelpers.appendSuffix(text, suffix);
    }
}
