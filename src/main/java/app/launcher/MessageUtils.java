package app.launcher;

import android.content.SharedPreferences;

/** Small helpers the generated code calls: preference writes (more are added as their callers need them). */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Stores the boolean under the key (applied in the background). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        DialogFactory2.setFlag(preferences, key, value);
    }

    /** Shows a short toast with the text. */
    public static void showToast(android.content.Context context, int textRes) {
        DialogFactory2.showToast(context, textRes, null, 0);
    }

    /** A dialog message: the title text, a blank line, the details text. */
    public static CharSequence buildMessage(android.content.Context context, int titleRes, Object dialog, int detailsRes) {
        return DialogFactory2.buildMessage(context, titleRes, dialog, detailsRes);
    }

    /** The text ending with the separator (added when it is missing). */
    public static String appendSeparator(String text, String separator) {
        return text.endsWith(separator) ? text : text + separator;
    }
}
