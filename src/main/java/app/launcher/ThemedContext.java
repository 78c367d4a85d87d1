package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with one of the app's themes applied (what theme previews draw with). */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeRes) {
        super(base, themeRes);
    }
}
