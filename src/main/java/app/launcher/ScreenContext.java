package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every settings screen is made with: the app's context, the host of its dialogs, its preferences, the remote flags
 * the event log and the feature switchboard (what Pro unlocks).
 */
public class ScreenContext {
    public final Context appContext;
    public final AppHost host;
    public final SharedPreferences preferences;
    public final RemoteConfig config;
    public final AnalyticsTracker analytics;
    public final Dock features;

    public ScreenContext(Context appContext, AppHost host, SharedPreferences preferences, RemoteConfig config,
                         AnalyticsTracker analytics, Dock features) {
        this.appContext = appContext;
        this.host = host;
        this.preferences = preferences;
        this.config = config;
        this.analytics = analytics;
        this.features = features;
    }
}
