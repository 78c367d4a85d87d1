package app.launcher;

import android.content.SharedPreferences;

/** The icon customizing session: its preferences, theme and the icon pack settings chosen. */
public class Context2 {
    // app/launcher/LauncherLambda.java:192  SharedPreferences preferences = environment.preferences;
    public SharedPreferences preferences;
    // app/launcher/LauncherLambda.java:196  ThemeSource themeSource = environment.themeSource;
    public ThemeSource themeSource;
    /** The icon pack settings chosen last (an IconPackSpec, MaterialConfig or OutlineConfig). */
    public Object config;

    /** Makes the icons use the settings chosen (the icons drawn from now on read them); returns Unit. */
    public Object applyConfig(android.content.Context context, Object config, Object completion) {
        this.config = config;
        return kotlin.Unit.INSTANCE;
    }
}
