package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a preference screen: its title, summary and icon (as a row of the screen that holds it) and its rows, in
 * order. A screen's builder is made from the builder of the screen that holds it, and shares its preferences.
 */
public final class ActivityCallbacks extends BasePreference {
    public final Context context;
    public final SettingsModel model;
    public boolean collapseIcon;
    public boolean centerIcon;
    private final ArrayList<BasePreference> rows = new ArrayList<>();
    private final HashSet<String> keys = new HashSet<>();

    /** The builder of the root screen. */
    public ActivityCallbacks(Context context, String key, SharedPreferences preferences, SettingsModel model) {
        super(key);
        this.context = context;
        this.sharedPreferences = preferences;
        this.model = model;
    }

    /** The builder of a screen inside the parent's. */
    public ActivityCallbacks(ActivityCallbacks parent, String key) {
        this(parent.context, key, parent.sharedPreferences, parent.model);
    }

    public void addPreference(BasePreference row) {
        if (!keys.add(row.key)) {
            throw new IllegalArgumentException("A preference with the key " + row.key + " is already on the screen " + key);
        }
        rows.add(row);
    }

    public PreferenceScreen build() {
        return new PreferenceScreen(this, rows);
    }
}
