package app.launcher;

import android.content.Context;

/** A category of a preference screen: its key, title and whether it is enabled. */
public class PreferenceCategory {
    public final Context context;
    public String key;
    public CharSequence title;
    public boolean enabled = true;

    public PreferenceCategory(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
