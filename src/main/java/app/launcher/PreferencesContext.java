/*
 * Pairs a Context with a SharedPreferences instance. Both are set once at construction, so the two
 * travel together as one value.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesContext {
    public final Context context;
    public final SharedPreferences preferences;

    public PreferencesContext(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.context = context;
    }
}
