package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class IconSettingsStore {
    public final SharedPreferences preferences;
    public final Context context;
    public final IconRepository iconRepository;

    public IconSettingsStore(SharedPreferences preferences, Context context, IconRepository iconRepository) {
        this.preferences = preferences;
        this.context = context;
        this.iconRepository = iconRepository;
    }
}
