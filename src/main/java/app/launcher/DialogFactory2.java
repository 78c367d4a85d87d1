package app.launcher;

/** Helpers for the texts of dialogs and log lines. */
public final class DialogFactory2 {

    /** Saves a flag of the app in its preferences. */
    public static void setFlag(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
