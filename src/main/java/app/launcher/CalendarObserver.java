package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the at-a-glance widget's calendar state current: watches the calendar provider, the calendar settings, the
 * clock and the profiles, and has the widget controller publish a new state on every change.
 */
public final class CalendarObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final WidgetController owner;
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final Object permissionChecker;
    public final LocationRequester dispatcher;
    public final Object clock;
    public final ObserverHost host;
    public final boolean enterpriseEnabled;
    public final Object eventFactory;
    public final ContentObserver observer;
    public WidgetState calendarState;

    public CalendarObserver(WidgetController owner, Context context, CoroutineScope scope, SharedPreferences prefs,
                            Object permissionChecker, LocationRequester dispatcher, Object clock, ObserverHost host,
                            boolean enterpriseEnabled, Object eventFactory) {
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.prefs = prefs;
        this.permissionChecker = permissionChecker;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.host = host;
        this.enterpriseEnabled = enterpriseEnabled;
        this.eventFactory = eventFactory;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                owner.dispatchUpdates();
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(this);
        host.observers.register(this);
        context.getContentResolver().registerContentObserver(CalendarContract.Events.CONTENT_URI, true, observer);
    }

    /** A loader publishes the state it read. */
    public void setCalendarState(WidgetState state) {
        this.calendarState = state;
        owner.dispatchUpdates();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("dralalio.launcher.key.CALENDAR")) {
            owner.dispatchUpdates();
        }
    }
}
