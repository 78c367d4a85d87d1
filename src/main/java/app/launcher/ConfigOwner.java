package app.launcher;

import android.content.Context;

/** What the app selection settings are made with: the app's context and its preference store. */
public class ConfigOwner {
    public final Context context;
    public final Object preferenceStore;

    public ConfigOwner(Context context, Object preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
    }
}
