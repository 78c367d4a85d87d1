package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every settings screen is made with: the app's context, the host of its dialogs, its preferences, the remote flags
 * and the event log.
 */
public class ScreenContext {
    public final Context appContext;
    public final AppHost host;
    public final SharedPreferences preferences;
    public final RemoteConfig config;
    public final AnalyticsTracker analytics;

    public ScreenContext(Context appContext, AppHost host, SharedPreferences preferences, RemoteConfig config,
                         AnalyticsTracker analytics) {
        this.appContext = appContext;
        this.host = host;
        this.preferences = preferences;
        this.config = config;
        this.analytics = analytics;
    }
}
