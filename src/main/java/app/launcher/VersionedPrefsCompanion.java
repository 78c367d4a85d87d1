package app.launcher;

import android.content.SharedPreferences;

/** VersionedPrefs' companion: the check of the stored settings version when the app starts. */
public final class VersionedPrefsCompanion {
    public static final String KEY_VERSION = "dralalio.launcher.key.VERSION_NAME";

    /** A new install stores the app's version; one updated from an older version migrates its settings. */
    public void checkVersion(SharedPreferences prefs) {
        int version = prefs.getInt(KEY_VERSION, 0);
        if (version == 0) {
            prefs.edit().putInt(KEY_VERSION, BuildConfig.VERSION_CODE).apply();
        } else if (version != BuildConfig.VERSION_CODE) {
            new VersionedPrefs(version, false);
        }
    }
}
