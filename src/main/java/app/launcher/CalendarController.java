/*
 * Keeps the launcher's calendar events loaded and works out which of them cover the current time,
 * telling the widget controller when that set changes. Reloads are started from the constructor,
 * from a change to the calendar ID filter preference, from managed-profile events, from a calendar
 * permission result and from the clock passing scheduledUntil. Between reloads, clock ticks past
 * the current UpcomingEvent's timestamp rerun findUpcomingEvents over the cached calendars list.
 * When READ_CALENDAR is missing, a tip is registered instead, and shouldShowTip and createTip
 * decide whether and how it is shown.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.CalendarContract;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CalendarController
        implements ResumeListener, TimeListener, BatchObserver, ProfileObserver, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final CalendarControllerCompanion Companion = new CalendarControllerCompanion();
    public final WidgetController listener;
    public final TaskScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final AppContext2 permissions;
    public final Clock3 calendarSettings;
    public final CalendarEvents dataStore;
    public final ObserverRegistry permissionRequester;
    public final Dock featureFlags;
    public final ServiceHost configStore;
    public final SettingsChangeObserver calendarObserver;
    /**
     * Starts as an empty list, so findUpcomingEvents finds nothing before the first load.
     */
    public List calendars;
    /**
     * Once a clock tick passes this time, onTimestamp reloads instead of only recomputing.
     */
    public long scheduledUntil;
    /**
     * Null whenever no entry's window covers the last time checked.
     */
    public UpcomingEvent nextEvent;

    @Override
    public TextHeaderItem createTip(TipKind permission, TipContext context2) {
        // Only the calendar permission tip is handled; any other kind fails the requirement check.
        if (permission == TipKind.GRANT_CALENDAR_PERMISSION) {
            return DialogFactory.createDialog((DialogFactory) context2.host, context2, R.string.dialog_permission_required_calendar_appointments, null, R.string.button_grant_permission, null, R.drawable.ic_ip_act_event, null, new LauncherLambda(3, this), 212);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public CalendarController(WidgetController listener2, TaskScope scope2, Context context2, SharedPreferences preferences2, AppContext2 permissions2, Clock3 calendarSettings2, CalendarEvents dataStore2, ObserverRegistry permissionRequester2, Dock featureFlags2, ServiceHost configStore2) {
        this.listener = listener2;
        this.scope = scope2;
        this.context = context2;
        this.preferences = preferences2;
        this.permissions = permissions2;
        this.calendarSettings = calendarSettings2;
        this.dataStore = dataStore2;
        this.permissionRequester = permissionRequester2;
        this.featureFlags = featureFlags2;
        this.configStore = configStore2;
        this.calendars = EmptyLists.empty;
        this.calendarObserver = new SettingsChangeObserver(this);
        // All listeners are registered before the first load, so changes that arrive during it are
        // not missed.
        preferences2.registerOnSharedPreferenceChangeListener(this);
        ((PermissionChecker) permissions2).listeners.addListener(this);
        ((ClockController) calendarSettings2).listeners.addListener(this);
        ((ObserverHost) configStore2).observers.register(this);
        try {
            // Registering on the calendar provider can throw SecurityException without calendar
            // permission; the failure is ignored here, and onPermissionResult tries again.
            context2.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.calendarObserver);
        } catch (SecurityException e) {
        }
        loadCalendarEvents();
    }

    public final void loadCalendarEvents() {
        // Without permission, a tip is registered instead of starting a load.
        if (!((PermissionChecker) this.permissions).isGranted("android.permission.READ_CALENDAR")) {
            this.permissionRequester.register(TipKind.GRANT_CALENDAR_PERMISSION, this);
        } else {
            CoroutineLauncher.launch(this.scope, null, new RefreshScheduleCoroutine(this, null), 3);
        }
    }

    @Override
    public void onManagedProfileChanged(Intent intent, String actionTrimmed) {
        if (actionTrimmed.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE") || actionTrimmed.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE") || actionTrimmed.equals("android.intent.action.MANAGED_PROFILE_UNLOCKED")) {
            loadCalendarEvents();
        }
    }

    public final void findUpcomingEvents(long millis) {
        UpcomingEvent currentEvent = this.nextEvent;
        UpcomingEvent upcomingEvent = null;
        if (!this.calendars.isEmpty()) {
            List foundEvents = new ArrayList();
            Iterable entries = this.calendars;
            Collection windows = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
            Iterator<EventEntry> it = entries.iterator();
            while (it.hasNext()) {
                windows.add(new EntryWindow(it.next()));
            }
            Iterable windowList = (List) windows;
            // Earliest start or end at or after millis, when the shown events change next.
            long nextChange = Long.MAX_VALUE;
            Iterator<EntryWindow> it2 = windowList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                EntryWindow item = it2.next();
                EventEntry calendar = item.entry;
                // Windows are half-open: for a window from 10:00 to 11:00, 10:00 counts as active
                // and 11:00 does not.
                if (millis < item.end && item.start <= millis) {
                    foundEvents.add(calendar);
                }
                // Because of the "<=" test, a window starting exactly at millis makes nextChange
                // equal to millis.
                if (millis <= item.start && item.start < nextChange) {
                    nextChange = item.start;
                }
                if (millis <= item.end && item.end < nextChange) {
                    nextChange = item.end;
                }
                // The entry's own start is checked apart from its window, so it still counts as a
                // change point when it differs from the window's start.
                if (millis <= calendar.startMillis && calendar.startMillis < nextChange) {
                    nextChange = calendar.startMillis;
                }
            }
            // If nothing is active, upcomingEvent stays null even when a later nextChange was
            // found.
            if (!foundEvents.isEmpty()) {
                upcomingEvent = new UpcomingEvent(this.context, this.calendarSettings, foundEvents, nextChange);
            }
        }
        // Listeners are notified only when the result differs by equality, so repeated ticks with
        // the same active events cause no update.
        if (!ObjectUtils.areEqual(currentEvent, upcomingEvent)) {
            this.nextEvent = upcomingEvent;
            this.listener.dispatchUpdates();
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (ObjectUtils.areEqual(key, "dralalio.launcher.key.CALENDAR_ID_FILTER")) {
            loadCalendarEvents();
        }
    }

    @Override
    public void onTimestamp(long newTime) {
        UpcomingEvent nextEvent2 = this.nextEvent;
        // If nextEvent is null, the second branch cannot run, so nothing is recomputed until
        // scheduledUntil passes.
        if (newTime > this.scheduledUntil) {
            loadCalendarEvents();
        } else if (nextEvent2 != null && newTime > nextEvent2.timestamp) {
            findUpcomingEvents(newTime);
        }
    }

    @Override
    public void onPermissionResult(Activity activity, String permission, boolean granted) {
        if (ObjectUtils.areEqual(permission, "android.permission.READ_CALENDAR")) {
            // The tip is registered again whether or not the permission was granted.
            this.permissionRequester.register(TipKind.GRANT_CALENDAR_PERMISSION, this);
            try {
                // Retried here because registration may have failed in the constructor while
                // permission was missing.
                this.context.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.calendarObserver);
            } catch (SecurityException e) {
            }
            loadCalendarEvents();
        }
    }

    @Override
    public boolean shouldShowTip(TipKind permission) {
        if (permission == TipKind.GRANT_CALENDAR_PERMISSION) {
            // True only when the dock state is enabled, calendar events are turned on (off by
            // default) and READ_CALENDAR is still missing.
            return ((DockImpl) this.featureFlags).getState().enabled && this.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && !((PermissionChecker) this.permissions).isGranted("android.permission.READ_CALENDAR");
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

}
