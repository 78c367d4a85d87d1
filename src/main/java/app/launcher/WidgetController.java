/*
 * Keeps the launcher's weather, battery and calendar widget sources in step with user preferences
 * and publishes their combined state. updateWidgets reads each enable flag, gates it on the
 * premium flag of the FontState taken from the Dock, and creates or tears down the
 * WeatherRepository, BatteryReceiver and CalendarController to match. When any source is added or
 * removed, dispatchUpdates builds a fresh WidgetState from the sources that exist and notifies
 * every task in the update queue. Preference changes and settings callbacks both lead back into
 * updateWidgets, while ensureCalendarPermission chooses between loading calendar data and showing
 * a dialog.
 */
package app.launcher;

import android.content.SharedPreferences;


public final class WidgetController implements LockScreenActionHandler, SharedPreferences.OnSharedPreferenceChangeListener, WeatherListener {
    public final SharedPreferences prefs;
    public final Dock context;
    public final UsageTracker layout;
    public final Gestures weatherConfig;
    public final CalendarConfig calendarConfig;
    public final CalendarEvents appEnvironment;
    /**
     * Last published snapshot; dispatchUpdates replaces it as a whole on each dispatch.
     */
    public WidgetState state;
    public final TaskQueue updateQueue;
    /**
     * The three source fields are null while their widget is off, and updateWidgets treats null
     * versus non-null as the record of whether that source is running.
     */
    public WeatherRepository weatherSession;
    public BatteryReceiver batteryReceiver;
    public CalendarController calendarObserver;
    /**
     * Cached copy of the open-directly preference, kept current by onSharedPreferenceChanged
     * without rebuilding any widget.
     */
    public boolean calendarOpenDirectly;

    public WidgetController(SharedPreferences sharedPreferences, Dock holder, UsageTracker layout, Gestures weatherConfig, CalendarConfig calendarConfig, LauncherDependency launcherDependency, CalendarEvents calendarEvents) {
        this.prefs = sharedPreferences;
        this.context = holder;
        this.layout = layout;
        this.weatherConfig = weatherConfig;
        this.calendarConfig = calendarConfig;
        this.appEnvironment = calendarEvents;
        // Starts as an all-null snapshot until the first dispatch fills in the active sources.
        this.state = new WidgetState(null, null, null, null);
        this.calendarOpenDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        this.updateQueue = new TaskQueue();
        // Registers for settings callbacks from the Dock, which arrive as onSettingsChanged and
        // rebuild the widgets.
        DockRegistry.addCallback(holder, this);
        // The first updateWidgets runs before the preference listener is registered, so the
        // sources are built once from the stored flags rather than from change events.
        updateWidgets();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Rebuilds the snapshot from the current sources, using null for any source that is off, then
     * notifies each queued task, so it should run after the sources are settled.
     */
    public final void dispatchUpdates() {
        WeatherRepository weatherRepository = this.weatherSession;
        BatteryReceiver batteryReceiver = this.batteryReceiver;
        CalendarController calendarObserver = this.calendarObserver;
        // The fourth component is left null in every snapshot built here.
        this.state = new WidgetState(weatherRepository != null ? weatherRepository.getExpiry() : null,
                batteryReceiver != null ? batteryReceiver.batteryState : null,
                calendarObserver != null ? calendarObserver.nextEvent : null, null);
        TaskQueue taskQueue = this.updateQueue;
        if (!taskQueue.getItems().isEmpty()) {
            // Notify queued tasks from last to first.
            int index = taskQueue.getItems().size() - 1;
            if (0 <= index) {
                while (true) {
                    // next is computed before the call so the loop stops right after index 0; with
                    // three tasks it visits 2, 1, then 0.
                    int next = index - 1;
                    ((QueuedTask) taskQueue.getItems().get(index)).removeAtAGlanceHsi();
                    if (next >= 0) {
                        index = next;
                        continue;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onSettingsChanged(FontState fontState) {
        updateWidgets();
    }

    /**
     * Each widget needs both its preference and fontState.premium; for example WEATHER_ENABLED
     * true with premium false gives showWeather false and removes any running weather source.
     */
    public final void updateWidgets() {
        FontState fontState;
        fontState = ((AccessibilityStateProvider) this.context).getFontState();
        SharedPreferences sharedPreferences = this.prefs;
        boolean weatherEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        boolean premium = fontState.premium;
        boolean showWeather = weatherEnabled && premium;
        boolean showBattery = this.prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && fontState.premium;
        boolean showCalendar = this.prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && fontState.premium;
        UsageTracker layout = this.layout;
        UsageTracker usageTracker = (UsageTracker) layout;
        SharedPreferences usagePrefs = usageTracker.prefs;
        boolean usageStatsEnabled = usagePrefs.getBoolean("dralalio.launcher.key.USAGE_STATS_WIDGET_ENABLED", false);
        // This branch runs only with both the usage stats preference and the usage permission, and
        // it affects neither which sources exist nor whether a dispatch happens.
        if (usageStatsEnabled && ((PermissionChecker) usageTracker.dispatcher).hasUsagePermission()) {
            // The returned state is not used here.
            ((AccessibilityStateProvider) usageTracker.cache).getFontState();
        }
        WeatherRepository weatherRepository = this.weatherSession;
        // changed is true when the wanted state and the actual state differ: showWeather true with
        // no session means create, showWeather false with a session means tear down, and matching
        // states leave the session untouched.
        boolean changed = showWeather != (weatherRepository != null);
        if (changed) {
            if (showWeather) {
                Gestures weatherConfig = this.weatherConfig;
                WeatherRepository newRepository = new WeatherRepository(weatherConfig.context, weatherConfig.scope, weatherConfig.prefs, weatherConfig.weatherSource, weatherConfig.provider, weatherConfig.locationRequester, weatherConfig.dispatcher, weatherConfig.timeProvider, weatherConfig.remoteFetcher, weatherConfig.settings, weatherConfig.geocoder, weatherConfig.locationProvider, weatherConfig.fallbackSource, weatherConfig.remoteConfig);
                newRepository.setWeatherListener(this);
                this.weatherSession = newRepository;
            } else {
                // Teardown cancels any pending refresh and detaches the repository from the
                // location tip, the clock listeners and its preference listener before the
                // reference is dropped.
                if (weatherRepository != null) {
                    kotlinx.coroutines.Job refreshJob = weatherRepository.getRefreshJob();
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    weatherRepository.locationRequester.clear(TipKind.ENTER_LOCATION, weatherRepository);
                    ((ClockController) weatherRepository.weatherSource).listeners.remove(weatherRepository);
                    weatherRepository.prefs.unregisterOnSharedPreferenceChangeListener(weatherRepository);
                }
                this.weatherSession = null;
            }
        }
        BatteryReceiver batteryReceiver = this.batteryReceiver;
        // Same mismatch test as for weather; a new BatteryReceiver is given this controller as its
        // callback target.
        if (showBattery != (batteryReceiver != null)) {
            BatteryReceiver newReceiver;
            if (showBattery) {
                newReceiver = new BatteryReceiver(this);
            } else {
                if (batteryReceiver != null) {
                    BatteryHelper.release(batteryReceiver.resource, null);
                    batteryReceiver.owner.observers.remove(batteryReceiver);
                    // unregisterReceiver is called only when the registered flag is set, since
                    // Android throws IllegalArgumentException for a receiver that is not
                    // registered; the flag is then cleared.
                    if (batteryReceiver.registered) {
                        batteryReceiver.context.unregisterReceiver(batteryReceiver);
                        batteryReceiver.registered = false;
                    }
                }
                newReceiver = null;
            }
            this.batteryReceiver = newReceiver;
            // changed accumulates across all three sources, so a single dispatch covers any
            // combination of additions and removals.
            changed = true;
        }
        CalendarController calendarObserver = this.calendarObserver;
        if (showCalendar != (calendarObserver != null)) {
            CalendarController newObserver;
            if (showCalendar) {
                CalendarConfig calendarConfig = this.calendarConfig;
                newObserver = new CalendarController(this, calendarConfig.scope, calendarConfig.context, calendarConfig.preferences, calendarConfig.permissions, calendarConfig.clock, calendarConfig.events, calendarConfig.prompts, calendarConfig.dock, calendarConfig.broadcasts);
            } else {
                // Detaches the calendar controller from its preference, permission, clock and
                // config observers and from its content observer before the reference is dropped.
                if (calendarObserver != null) {
                    calendarObserver.preferences.unregisterOnSharedPreferenceChangeListener(calendarObserver);
                    ((PermissionChecker) calendarObserver.permissions).observers.remove(calendarObserver);
                    ((ClockController) calendarObserver.calendarSettings).listeners.remove(calendarObserver);
                    ((ObserverHost) calendarObserver.configStore).observers.remove(calendarObserver);
                    calendarObserver.permissionRequester.register(TipKind.GRANT_CALENDAR_PERMISSION, calendarObserver);
                    calendarObserver.context.getContentResolver().unregisterContentObserver(calendarObserver.calendarObserver);
                }
                newObserver = null;
            }
            this.calendarObserver = newObserver;
            changed = true;
        }
        // With unchanged flags nothing was added or removed, so no dispatch happens and the
        // published state stays as it was.
        if (changed) {
            this.dispatchUpdates();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            switch (key) {
                case "dralalio.launcher.key.USAGE_STATS_WIDGET_ENABLED":
                    break;
                case "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED":
                    break;
                case "dralalio.launcher.key.SHOW_BATTERY":
                    break;
                case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY":
                    this.calendarOpenDirectly = sharedPreferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
                    return;
                case "dralalio.launcher.key.WEATHER_ENABLED":
                    break;
                default:
                    return;
            }
            updateWidgets();
        }
    }

    /** Re-reads the widget settings (a permission may just have been granted) and publishes the state again. */
    public final void refresh() {
        // updateWidgets dispatches only when a source changed, so the explicit dispatchUpdates
        // call ensures a fresh snapshot and queue notification even when no source was added or
        // removed.
        updateWidgets();
        dispatchUpdates();
    }

    /**
     * Decides whether calendar data can be loaded now or a dialog must be shown first.
     */
    public final void ensureCalendarPermission() {
        WeatherRepository weatherRepository;
        CalendarEvents calendarEvents;
        calendarEvents = this.appEnvironment;
        weatherRepository = this.weatherSession;
        boolean flagShown = calendarEvents.getEnterpriseEnabled().shouldShowFlag(2L);
        boolean hasCalendarPermission = ((PermissionChecker) calendarEvents.featureFlags).hasPermission("android.permission.READ_CALENDAR");
        // The callback path runs only when flag 2 is not to be shown and either calendar
        // permission is granted or a weather session exists; for example, with no permission and
        // weather off, the dialog path runs instead.
        if (!flagShown && (hasCalendarPermission || weatherRepository != null)) {
            CalendarQueryParams queryParams = calendarEvents.queryParams;
            // The callback is handed this controller, the current weather session, the permission
            // result and the four query parameters.
            ContentQuery.loadWithCallback(calendarEvents.appHost, new CalendarPermissionCallback(calendarEvents, this, weatherRepository, hasCalendarPermission, queryParams.first, queryParams.second, queryParams.third, queryParams.fourth));
        } else {
            ContentQuery.loadWithDialog(calendarEvents.appHost, new SwitchLambda2(calendarEvents, 5, this));
        }
    }
}
