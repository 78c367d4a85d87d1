package app.launcher;

import android.content.SharedPreferences;

/** What the look settings' page (its home screen preview) is made with, and the theme's host. */
public final class ScreenDependencies {
    public final SharedPreferences preferences;
    /** The app items, whose package changes the preview hears. */
    public final Dispatcher themeState;
    public final Analytics3 iconRepository;
    public final IconPackRepository iconPackPrefs;
    public final Actions labelPrefs;
    public final Clock2 iconSizePrefs;
    public final ThemeSource themeSource;
    public final AppHost appHost;

    public ScreenDependencies(SharedPreferences preferences, Dispatcher themeState, Analytics3 iconRepository,
                              IconPackRepository iconPackPrefs, Actions labelPrefs, Clock2 iconSizePrefs,
                              ThemeSource themeSource, AppHost appHost) {
        this.preferences = preferences;
        this.themeState = themeState;
        this.iconRepository = iconRepository;
        this.iconPackPrefs = iconPackPrefs;
        this.labelPrefs = labelPrefs;
        this.iconSizePrefs = iconSizePrefs;
        this.themeSource = themeSource;
        this.appHost = appHost;
    }
}
