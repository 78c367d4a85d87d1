package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Small preference and text helpers (DialogFactory2's, under the names the generated code calls). */
public final class Utils {
    private Utils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        DialogFactory2.setFlag(prefs, key, value);
    }

    /** A bold title and a text below it; (context, titleRes, builder the text is for, textRes). */
    public static CharSequence titledText(Context context, int titleRes, Object builder, int textRes) {
        return DialogFactory2.buildMessage(context, titleRes, builder, textRes);
    }
}
