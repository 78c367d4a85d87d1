/*
 * Keeps a Calendar for the current time zone and locale-aware time and date patterns, and rebuilds
 * the displayed time text from them. The constructor sets up state in a fixed order: time zone and
 * formats first, then receiver registration, then the initial text, then registration with the
 * lifecycle store and the locale receiver. A receiver for time tick, time set and time-zone
 * broadcasts is registered on a main-looper handler, and onStart/onStop register and unregister
 * it. While started, updateTime stamps the calendar with the current time, rebuilds currentText
 * and dispatches a TimeTickEvent to listeners. A locale update re-derives the patterns, and an
 * optional hour override shows a fixed hour instead of the live clock.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Clock/time formatting with locale-aware date patterns.
 */
public final class ClockController implements Clock3, SuspendObserver, Callback4, Clock, TileCallbacks, WeatherSourceProvider {
    public static final PromptHolder Companion = new PromptHolder();
    public final Context context;
    public final TaskQueue listeners;
    public final Handler handler;
    public final ErrorCodes receiver;
    /**
     * Null means the live clock is shown; otherwise buildTimeText shows this hour at minute zero.
     */
    public Integer hourOverride;
    public String customFormat;
    public String timeFormat;
    /**
     * Tracks whether the broadcast receiver is registered, so registration and unregistration
     * happen at most once per cycle.
     */
    public boolean isRegistered;
    /**
     * Gates updateTime, so the text and listener dispatch only advance between onStart and onStop.
     */
    public boolean started;
    /**
     * Shared between setTimeZone, which replaces it, and updateTime, which mutates it in place.
     */
    public Calendar calendar;
    public CharSequence currentText;
    public final String separator;
    public String dateFormat;
    /**
     * Offset from UTC in milliseconds, DST included, sampled when the zone was last set.
     */
    public int timeZoneOffset;

    public ClockController(Context context, LocaleNotifier localeSource,
                           ActivityRef activityBridge) {
        this.context = context;
        this.listeners = new TaskQueue();
        this.handler = new Handler(Looper.getMainLooper());

        // ContentObserver for 12/24-hour format changes
        final Handler handler = this.handler;
        // The observer is registered further down, and only if isRegistered is set by then.
        TimeFormatObserver observer = new TimeFormatObserver(this, handler);

        this.receiver = new ErrorCodes(6, this);
        this.separator = "–";

        // Must run before buildTimeText, which falls back to this calendar; refreshFormats must
        // also run first because it supplies timeFormat.
        setTimeZone(null);
        refreshFormats();
        registerReceiver();
        // The text is built once even though started is still false; later rebuilds wait for
        // onStart.
        this.currentText = buildTimeText();

        ActivityResultBridge bridge = (ActivityResultBridge) activityBridge;
        bridge.getLifecycleStore().observers.add(this);

        // Register content observer
        if (isRegistered) {
            // registerReceiver has just set isRegistered, so at construction this branch is taken.
            ContentResolver resolver = context.getContentResolver();
            resolver.registerContentObserver(
                    Settings.System.getUriFor("time_12_24"), true, observer);
        }

        LocaleChangeReceiver localeReceiver = (LocaleChangeReceiver) localeSource;
        localeReceiver.listeners.add(this);
    }

    /**
     * Gets formatted time at a specific timestamp.
     */
    public CharSequence formatTime(long timestamp) {
        String format = customFormat;
        // Uses the full locale pattern, AM/PM marker included, unlike buildTimeText, which uses
        // the stripped timeFormat.
        return DateFormat.format(format, timestamp);
    }

    /**
     * Toggles a fixed display hour derived from the platform version.
     */
    public void cycleHourFormat() {
        // Toggle between null (follow the clock) and a specific hour
        if (hourOverride != null) {
            hourOverride = null;
        } else {
            // Takes the highest matching flag; 8.1 and 8 both give 8, 7.1 and 7 both give 7, and
            // anything older gives 5. For example, with atLeastAndroid12 true and atLeastAndroid13
            // false the clock shows 12:00.
            hourOverride = BuildVersionCheck.atLeastAndroid14 ? 14
                    : BuildVersionCheck.atLeastAndroid13 ? 13
                    : BuildVersionCheck.atLeastAndroid12 ? 12
                    : BuildVersionCheck.atLeastAndroid11 ? 11
                    : BuildVersionCheck.atLeastAndroid10 ? 10
                    : BuildVersionCheck.atLeastAndroid9 ? 9
                    : BuildVersionCheck.atLeastAndroid8_1 ? 8
                    : BuildVersionCheck.atLeastAndroid8 ? 8
                    : BuildVersionCheck.atLeastAndroid7_1 ? 7
                    : BuildVersionCheck.atLeastAndroid7 ? 7
                    : BuildVersionCheck.atLeastAndroid6 ? 6
                    : 5;
        }
        // This has no effect until onStart, because updateTime returns early while not started.
        updateTime();
    }

    @Override
    public void onStop() {
        if (isRegistered) {
            // The guard is needed because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            context.unregisterReceiver(receiver);
            isRegistered = false;
        }
        if (started) {
            started = false;
        }
    }

    @Override
    public void onStart() {
        // Safe to call on every start because registerReceiver returns at once when already
        // registered; the text refreshes only on a stopped-to-started transition.
        registerReceiver();
        if (!started) {
            started = true;
            updateTime();
        }
    }

    public void registerReceiver() {
        if (!isRegistered) {
            isRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            Handler handler = this.handler;
            ColorFilter2.registerReceiver(
                    context, receiver, filter, handler);
            // Resets to the default zone on each re-registration, so a zone change made while
            // unregistered is picked up.
            setTimeZone(null);
        }
    }

    public CharSequence buildTimeText() {
        Calendar calendarToUse;

        if (hourOverride != null) {
            int hour = hourOverride.intValue();
            // Uses the default zone, not calendar's zone; seconds and date stay at the current
            // values.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, 0);
            calendarToUse = cal;
        } else {
            calendarToUse = null;
        }

        Calendar finalCal = (calendarToUse != null) ? calendarToUse : calendar;
        String pattern = timeFormat;

        return DateFormat.format(pattern, finalCal);
    }

    public void updateTime() {
        if (!started) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        Calendar cal = calendar;
        // Mutates the shared calendar, so buildTimeText reads the same instant as the dispatched
        // event.
        cal.setTimeInMillis(currentTime);
        currentText = buildTimeText();

        TimeTickEvent event = new TimeTickEvent(0, currentTime);
        listeners.dispatch(event);
    }

    public void setTimeZone(String zoneId) {
        TimeZone tz;
        if (zoneId != null) {
            // TimeZone.getTimeZone falls back to GMT for an unrecognised ID instead of failing.
            tz = TimeZone.getTimeZone(zoneId);
        } else {
            tz = TimeZone.getDefault();
        }

        calendar = Calendar.getInstance(tz);
        // Example: a UTC+1 zone outside DST gives 3600000.
        timeZoneOffset = tz.getOffset(System.currentTimeMillis());
    }

    public void refreshFormats() {
        Locale locale = Locale.getDefault();

        // Picks a skeleton from the system 12/24-hour setting.
        String timeFmt = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";

        // For example, US English with the 12-hour skeleton yields "h:mm a", which holds the
        // marker and space that the next two steps target.
        customFormat = DateFormat.getBestDateTimePattern(locale, timeFmt);

        // Time pattern without the AM/PM marker and spaces
        String pattern = TextReplacer.replace(customFormat, "a", "");

        timeFormat = TextReplacer.replace(pattern, " ", "");

        // For example, US English gives "EEE, MMM d".
        String datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
        dateFormat = datePattern;
    }

    @Override
    public Object update(kotlin.coroutines.Continuation continuation) {
        // Only the patterns change here; currentText picks them up on the next updateTime.
        refreshFormats();
        return kotlin.Unit.INSTANCE;
    }
}
