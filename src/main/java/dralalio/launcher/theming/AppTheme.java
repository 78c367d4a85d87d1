package dralalio.launcher.theming;

import android.content.Context;

import app.launcher.ThemedContext;

import dralalio.launcher.R;

/** The app's theme as previews draw it: the context it themes, and whether text is dark (a light theme). */
public class AppTheme {
    public final Context context;
    public final boolean darkText;

    public AppTheme(Context context, boolean darkText) {
        this.context = context;
        this.darkText = darkText;
    }

    /** The context themed light (dark text) or dark. */
    public ThemedContext createThemedContext(boolean darkText) {
        return new ThemedContext(context, darkText ? R.style.DefaultTheme : R.style.DefaultTheme_Black);
    }
}
