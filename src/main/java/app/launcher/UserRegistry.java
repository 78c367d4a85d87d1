package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the check of installed apps works with: the context, the database session and the settings. */
public class UserRegistry {
    public final Context context;
    public final DatabaseSession preferences;
    public final SharedPreferences settingsStore;

    public UserRegistry(Context context, DatabaseSession preferences, SharedPreferences settingsStore) {
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
    }
}
