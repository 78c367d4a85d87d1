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

    /** The layout of the category's custom content and what fills it once inflated (a Function1 of the view). */
    public int contentLayout;
    public Object contentBinder;

    public void setContentLayout(int layoutRes, Object binder) {
        this.contentLayout = layoutRes;
        this.contentBinder = binder;
    }
}
