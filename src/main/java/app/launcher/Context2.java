package app.launcher;

import android.content.SharedPreferences;

/** The icon customizing session: its preferences, theme and the icon pack settings chosen. */
public class Context2 {
    public SharedPreferences preferences;
    public ThemeSource themeSource;
    /** The icon pack settings chosen last (an IconPackSpec, MaterialConfig or OutlineConfig). */
    public Object config;
    /** The layout of the customizing list's icons. */
    public Object listLayout;
    /** Whether the user has Pro (an AccessibilityStateProvider). */
    public Object accessibility;
    /** Whether the customizing sheet opens expanded. */
    public boolean expanded;

    /** Makes the icons use the settings chosen (the icons drawn from now on read them); returns Unit. */
    public Object applyConfig(android.content.Context context, Object config, Object completion) {
        this.config = config;
        return kotlin.Unit.INSTANCE;
    }
}
