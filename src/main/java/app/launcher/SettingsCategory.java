package app.launcher;

import android.content.Context;

/** A category of settings (its page's context is what its help links open from). */
public final class SettingsCategory {
    public final Context context;
    public final CharSequence title;

    public SettingsCategory(Context context, CharSequence title) {
        this.context = context;
        this.title = title;
    }
}
