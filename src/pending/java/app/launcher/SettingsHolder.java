package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsHolder {
    public final Context context;
    public final DatabaseSession preferences;
    public final SharedPreferences settingsStore;

    public final SettingsListener listener;
    public final IconPackStore owner;

    public SettingsHolder(IconPackStoreImpl owner, Context context, SharedPreferences settingsStore, DatabaseSession preferences, SettingsListener listener) {
        this.owner = owner;
        this.context = context;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.listener = listener;
    }
    public static final CompanionHelper Companion = new CompanionHelper();

}
