package app.launcher;

import android.content.SharedPreferences;

/** What the icon size setting updates: the views to refresh, the screen and result bridge to notify, and its preferences. */
public final class IconSizeSettings {
    public final Object viewRefresher;
    public final HostScreen screen;
    public final Object resultBridge;
    public final Object analyticsContext;
    public final SharedPreferences preferences;
    /** Whether the change was already logged (once per screen). */
    public boolean iconSizeLogged;

    public IconSizeSettings(Object viewRefresher, HostScreen screen, Object resultBridge, Object analyticsContext,
                            SharedPreferences preferences) {
        this.viewRefresher = viewRefresher;
        this.screen = screen;
        this.resultBridge = resultBridge;
        this.analyticsContext = analyticsContext;
        this.preferences = preferences;
    }
}
