package app.launcher;

import android.content.SharedPreferences;

/** The icon pack store kept in preferences: the applied pack's package name. */
public class IconPackStoreImpl implements IconPackStore {
    public static final String KEY_ICON_PACK = "dralalio.launcher.key.ICON_PACK";
    public final SharedPreferences preferences;

    public IconPackStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getIconPack() {
        return preferences.getString(KEY_ICON_PACK, null);
    }

    public void setIconPack(String packageName) {
        preferences.edit().putString(KEY_ICON_PACK, packageName).apply();
    }
}
