package app.launcher;

import android.content.SharedPreferences;

/** A migration of old settings keys: the preferences it reads the old values from and rewrites. */
public class PreferenceMigration {
    public final SharedPreferences preferences;

    public PreferenceMigration(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
