package app.launcher;

import android.content.SharedPreferences;

/** The layout settings of the widget area: the padding above the widgets. */
public class WidgetLayoutSettings {
    static final String KEY_TOP_PADDING = "dralalio.launcher.key.WIDGETS_TOP_PADDING";

    public final SharedPreferences prefs;

    public WidgetLayoutSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getTopPadding() {
        return prefs.getInt(KEY_TOP_PADDING, 0);
    }

    public void setTopPadding(int padding) {
        prefs.edit().putInt(KEY_TOP_PADDING, padding).apply();
    }
}
