package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The launcher application's shared state the dialogs read: its context and preferences. */
public final class LauncherApp {
    public final Context context;
    public final SharedPreferences prefs;

    public LauncherApp(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
