package app.launcher;

import android.content.SharedPreferences;

/** Something that holds the app's preferences (as preferences or settings, as its users name them). */
public class PreferencesHolder {
    public final SharedPreferences preferences;
    public final SharedPreferences settings;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
        this.settings = preferences;
    }
}
