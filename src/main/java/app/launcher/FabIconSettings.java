package app.launcher;

import android.content.SharedPreferences;

/** The setting of the icon the floating action button shows. */
public final class FabIconSettings {
    public final SharedPreferences preferences;

    public FabIconSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
