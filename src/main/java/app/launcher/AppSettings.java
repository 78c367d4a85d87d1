package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings file, with the context it belongs to. */
public final class AppSettings implements Settings {
    public final Context context;
    public final SharedPreferences preferences;

    public AppSettings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
