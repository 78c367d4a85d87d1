package app.launcher;

import android.content.SharedPreferences;

/** Context2. */
public class Context2 {
    // app/launcher/LauncherLambda.java:192  SharedPreferences preferences = environment.preferences;
    public SharedPreferences preferences;
    // app/launcher/LauncherLambda.java:196  ThemeSource themeSource = environment.themeSource;
    public ThemeSource themeSource;
}
