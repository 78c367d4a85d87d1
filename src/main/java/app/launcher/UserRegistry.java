package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the check of installed apps works with: the icon pack store, the context, the database session and the settings. */
public class UserRegistry {
    public final IconPackStoreImpl owner;
    public final Context context;
    public final DatabaseSession preferences;
    public final SharedPreferences settingsStore;

    public UserRegistry(IconPackStoreImpl owner, Context context, DatabaseSession preferences, SharedPreferences settingsStore) {
        this.owner = owner;
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
    }
}
