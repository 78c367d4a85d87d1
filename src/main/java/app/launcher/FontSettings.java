package app.launcher;

import android.content.SharedPreferences;

/** The font settings: stored in preferences; a listener is told when they change. */
public final class FontSettings {
    public final SharedPreferences preferences;
    public final Runnable onChanged;

    public FontSettings(SharedPreferences preferences, Runnable onChanged) {
        this.preferences = preferences;
        this.onChanged = onChanged;
    }

    /** Font changes are written at once: the font is read back right after. */
    public static boolean commitSynchronously() {
        return true;
    }

    public void onFontSettingsChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
