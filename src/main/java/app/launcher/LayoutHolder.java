package app.launcher;

import android.content.SharedPreferences;

/** The fonts and layout the app uses: a refresh drops the stored usage counts, so the defaults come back. */
public class LayoutHolder {
    static final String KEY_FONT_USAGE = "dralalio.launcher.key.FONT_USAGE";

    public final SharedPreferences prefs;

    public LayoutHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void refreshUsage() {
        prefs.edit().remove(KEY_FONT_USAGE).apply();
    }
}
