package app.launcher;

import android.content.SharedPreferences;

/** The tooltip that introduces the widgets: whether it is shown. */
public class WidgetTooltip {
    static final String KEY_SHOW = "dralalio.launcher.key.SHOW_WIDGET_TOOLTIP";

    public final SharedPreferences prefs;

    public WidgetTooltip(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isShown() {
        return prefs.getBoolean(KEY_SHOW, false);
    }

    public void showOnboarding() {
        prefs.edit().putBoolean(KEY_SHOW, true).apply();
    }

    public void hideOnboarding() {
        prefs.edit().putBoolean(KEY_SHOW, false).apply();
    }
}
