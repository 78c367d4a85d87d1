package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What a calendar observer of the at-a-glance widget is built from. */
public final class CalendarConfig {
    public final Context context;
    public final CoroutineScope coroutineContext;
    public final SharedPreferences preferences;
    /** The permission checker the observer registers with (PermissionChecker). */
    public final Object settingsProvider;
    /** Asks the user for what the widget needs (calendar permission). */
    public final LocationRequester dispatcher;
    /** The clock whose ticks refresh the agenda (ClockController). */
    public final Object featureFlags;
    /** The system broadcast hub (profiles become available or go away). */
    public final ObserverHost enterpriseCheck;
    public final ObserverHost host;
    public final boolean enterpriseEnabled;
    /** Reads the upcoming events (CalendarEvents). */
    public final Object eventFactory;

    public CalendarConfig(Context context, CoroutineScope coroutineContext, SharedPreferences preferences, Object settingsProvider,
                          LocationRequester dispatcher, Object featureFlags, ObserverHost enterpriseCheck,
                          boolean enterpriseEnabled, Object eventFactory) {
        this.context = context;
        this.coroutineContext = coroutineContext;
        this.preferences = preferences;
        this.settingsProvider = settingsProvider;
        this.dispatcher = dispatcher;
        this.featureFlags = featureFlags;
        this.enterpriseCheck = enterpriseCheck;
        this.host = enterpriseCheck;
        this.enterpriseEnabled = enterpriseEnabled;
        this.eventFactory = eventFactory;
    }
}
