package app.launcher;

import android.content.SharedPreferences;

/** The icon customizing session: its preferences, theme and the icon pack settings chosen. */
public class Context2 {
    public SharedPreferences preferences;
    public ThemeSource themeSource;
    /** The icon pack settings chosen last (an IconPackSpec, MaterialConfig or OutlineConfig). */
    public Object config;

    /** Makes the icons use the settings chosen (the icons drawn from now on read them); returns Unit. */
    public Object applyConfig(android.content.Context context, Object config, Object completion) {
        this.config = config;
        return kotlin.Unit.INSTANCE;
    }
}
