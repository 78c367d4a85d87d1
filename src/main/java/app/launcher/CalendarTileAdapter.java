/*
 * Builds the item list of a calendar dialog that mixes a horizontal weather strip, day headers,
 * calendar events and action buttons. The constructor stores its collaborators and calls
 * reloadTiles once. reloadTiles reads the weather result and event list held by the permission
 * callback. It turns weather segments, hourly points and sunrise/sunset times into WeatherTile
 * items for the nested tileAdapter, then builds, sorts and publishes the outer list.
 * createViewHolder maps each tile layout to a holder, setUpItemView wires taps, and refresh
 * launches an asynchronous reload on the adapter's coroutine scope.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

public final class CalendarTileAdapter extends ItemAdapter {
    public static final CalendarTileAdapterCompanion Companion = new CalendarTileAdapterCompanion();

    public final CalendarPermissionCallback permissionCallback;
    public final boolean isCompact;
    /**
     * context, viewContext and appContext are all set to the same theme wrapper passed to the
     * constructor.
     */
    public final Context context;
    public final WidgetController settings;
    public final TileCallbacks callbacks;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Dock weatherSource;
    public final ActivityRef tileBuilder;
    public final EventSource eventSource;
    public final LocationProvider proStatus;
    public final ErrorHandler weatherResult;
    public final ProductCatalog resourceProvider;
    public final FourthSlotType slotType;
    public final Context viewContext;
    public final ItemAdapter2 tileAdapter;
    public boolean isLoading;
    public final int accentColor;
    public final Context appContext;
    /**
     * Captured once at construction, so the time patterns built in reloadTiles keep this locale
     * even if the default changes later.
     */
    public final Locale locale;
    /**
     * Wall-clock time of the last reload; reloadTiles overwrites it and nowTime before building
     * any item, and day headers, the weather row and the extra end-of-window label are measured
     * from it.
     */
    public long nowMillis;
    public TileTime nowTime;

    /**
     * Hands out the theme wrapper given to the constructor.
     */
    @Override
    public final Context getContext() {
        return this.viewContext;
    }

    /**
     * Sets a tile's item view up: the standard tile gets the adapter's pressed-state animator (each view its own copy),
     * and a tap on it runs the tile's tap callback.
     */
    public final void setUpItemView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View itemView, ItemViewSetup setup) {
        // Only the DEFAULT setup gets the animator and tap handling; other setups leave the view
        // untouched.
        if (setup != ItemViewSetup.DEFAULT) {
            return;
        }
        android.animation.StateListAnimator pressed = this.animator;
        if (pressed != null) {
            itemView.setStateListAnimator(pressed.clone());
        }
        // When the tile has no tap callback the handler returns Unit, so the tap has no effect.
        attachClickHandler(holder, itemView, (Callback) tile -> {
            Callback tap = ((TileItem) tile).getTapCallback();
            return tap != null ? tap.invoke(itemView) : kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Stores the collaborators, takes the default locale and accent colour, stamps the current
     * time and builds the nested weather adapter from locationSource.
     */
    public CalendarTileAdapter(CalendarPermissionCallback calendarPermissionCallback, boolean isCompact, ContextThemeWrapper context, WidgetController widgetController, TileCallbacks tileCallbacks, kotlinx.coroutines.CoroutineScope coroutineScope, Dock weatherSource, ActivityRef activityRef, EventSource eventSource, LocationProvider statusProvider, ErrorHandler errorHandler, WeatherSource locationSource, ProductCatalog resourceProvider, FourthSlotType fourthSlotType) {
        super(TileItem.class);
        this.permissionCallback = calendarPermissionCallback;
        this.isCompact = isCompact;
        this.context = context;
        this.settings = widgetController;
        this.callbacks = tileCallbacks;
        this.coroutineScope = coroutineScope;
        this.weatherSource = weatherSource;
        this.tileBuilder = activityRef;
        this.eventSource = eventSource;
        this.proStatus = statusProvider;
        this.weatherResult = errorHandler;
        this.resourceProvider = resourceProvider;
        this.slotType = fourthSlotType;
        this.viewContext = context;
        this.appContext = context;
        this.locale = Locale.getDefault();
        this.accentColor = ColorDefaults.getColor(context, R.color.niagara_river);
        long now = System.currentTimeMillis();
        this.nowMillis = now;
        this.nowTime = new TileTime(now);
        this.tileAdapter = new ItemAdapter2(context, locationSource);
        // Runs last because it reads permissionCallback, tileAdapter, locale and the contexts, all
        // of which must already be assigned.
        reloadTiles();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.calendar_tile_button:
            case R.layout.calendar_tile_button_centered:
            case R.layout.calendar_tile_promotion:
                // The plain, centred and promotion button layouts share one holder class, built
                // with mode 0; event rows use the same class with mode 1.
                holder = new ItemViewHolder(this, view, 0);
                return holder;
            case R.layout.calendar_tile_event:
                holder = new ItemViewHolder(this, view, 1);
                return holder;
            case R.layout.calendar_tile_header:
                holder = new EventViewHolder(this, view);
                return holder;
            case R.layout.calendar_tile_weather_error:
                holder = new WeatherErrorViewHolder(this, view);
                return holder;
            case R.layout.dialog_tile_recycler_view_horizontal:
                holder = new QuoteViewHolder(this, view);
                return holder;
            default:
                // Any layout id not listed here throws, so each new tile layout needs its own
                // case.
                throw new SwitchCaseException(viewType);
        }
    }

    /**
     * Rebuilds both lists from scratch: weather tiles go to tileAdapter, everything else becomes
     * this adapter's items, then the whole view is redrawn.
     */
    public final void reloadTiles() {
        List list = null;
        long j = System.currentTimeMillis();
        this.nowMillis = j;
        this.nowTime = new TileTime(this.nowMillis);
        Object weatherState = this.permissionCallback.weatherState;
        // getOrNull gives null when the weather state holds a failure, in which case every weather
        // tile step is skipped and the strip is empty.
        WeatherSummary summary = (WeatherSummary) RetryLogger.getOrNull(weatherState);
        if (summary != null) {
            List hourly = summary.hourly;
            ArrayList arrayList = new ArrayList(hourly.size() + 4);
            long summaryTime = summary.timestamp;
            // 1,800,000 ms is 30 minutes, so the short-term window ends half an hour after the
            // summary's timestamp.
            long windowEnd = 1800000L + summaryTime;
            Iterator segmentIterator = ((Iterable) summary.segments).iterator();
            while (true) {
                if (!segmentIterator.hasNext()) {
                    break;
                }
                WeatherSegment segment = (WeatherSegment) segmentIterator.next();
                long offset = segment.startTime - summaryTime;
                String label;
                // Segments starting less than a minute after the summary, or before it, are
                // labelled "now".
                if (offset < 60000L) {
                    label = this.context.getString(R.string.now_string_shortest);
                } else {
                    // rounded to whole minutes, then down to a multiple of five
                    int minutes = ((int) ((offset + 30000L) / 60000L)) / 5 * 5;
                    // Example: an offset of 437,000 ms gives (467,000 / 60,000) = 7, floored to 5,
                    // shown as "~5"; an offset of 200,000 ms is under 300,000 and shows "<5".
                    String minutesText = offset < 300000L ? "<5" : ExceptionHelper.concat("~", minutes);
                    // The plural string is picked for the rounded count, and BlankCheck.replace
                    // receives that text, the bare number and its prefixed form.
                    label = BlankCheck.replace(this.context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minutes, Integer.valueOf(minutes)), String.valueOf(minutes), minutesText);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(WeatherFormatter.formatTemperature(segment.temperature));
                boolean hasPrecipitation = segment.hasPrecipitation;
                // When no precipitation text comes back, the second line holds the temperature
                // alone.
                String precipitationText = WeatherFormatter.formatPrecipitation(segment.precipitation, hasPrecipitation);
                if (precipitationText != null) {
                    sb.append(' ');
                    sb.append(precipitationText);
                }
                arrayList.add(new WeatherTile(segment.startTime, this.context, segment.iconRes, label, sb.toString()));
                // A rainy segment that runs past the window end and starts more than 2.5 minutes
                // before it gets a second tile at the window end; e.g. a start 10 minutes before
                // the end qualifies, one 2 minutes before does not.
                if (segment.endTime >= windowEnd && hasPrecipitation
                        && (windowEnd - segment.startTime) / 60000.0F > 2.5F) {
                    // Measured from nowMillis, not the summary time: 29 minutes left gives
                    // (1,740,000 + 30,000) / 60,000 = 29, shown as ">29".
                    int endMinutes = (int) ((windowEnd - this.nowMillis + 30000L) / 60000L);
                    String endMinutesText = ExceptionHelper.concat(">", endMinutes);
                    String endLabel = BlankCheck.replace(this.context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, endMinutes, Integer.valueOf(endMinutes)), String.valueOf(endMinutes), endMinutesText);
                    arrayList.add(new WeatherTile(windowEnd, this.context, segment.iconRes, endLabel, sb.toString()));
                }
            }
            // The list is still in insertion order here, so this is the last segment-based tile;
            // with no segments, hourly points are compared with the summary time instead.
            WeatherTile lastTile = (WeatherTile) ListUtils.lastOrNull(arrayList);
            long lastTileTime = lastTile != null ? lastTile.time : summaryTime;
            boolean isMetric = this.proStatus.useMetricUnits();
            String hourSkeleton = DateFormat.is24HourFormat(this.context) ? "H" : "hh";
            Locale locale = this.locale;
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, hourSkeleton);
            for (HourlyWeatherDataPoint point : (List<HourlyWeatherDataPoint>) hourly) {
                long pointTime = point.timestampMillis;
                // Only hourly points later than the short-term tiles are added, so the two sources
                // do not overlap.
                if (pointTime > lastTileTime) {
                    CharSequence timeText = DateFormat.format(bestDateTimePattern, pointTime);
                    long tileTime = point.timestampMillis;
                    WeatherCondition condition = point.getCondition();
                    Integer icon = condition != null ? WeatherFormatter.getIconRes(condition) : null;
                    // Points with no condition, or whose condition maps to no icon, get no tile.
                    if (icon != null) {
                        StringBuilder sb2 = new StringBuilder();
                        // Metric settings use temperature directly; otherwise the imperial value
                        // is read and converted to float.
                        sb2.append(WeatherFormatter.formatTemperature(isMetric
                                ? point.temperature
                                : ((Number) point.imperialTemperature.getValue()).floatValue()));
                        WeatherCondition condition2 = point.getCondition();
                        // A point counts as having precipitation only when its condition has a
                        // precipitation type other than NONE.
                        boolean hasPrecipitation = condition2 != null
                                && WeatherFormatter.getPrecipitationType(condition2) != PrecipitationType.NONE;
                        String precipitationText = WeatherFormatter.formatPrecipitation(point.precipitationProbability, hasPrecipitation);
                        if (precipitationText != null) {
                            sb2.append(' ');
                            sb2.append(precipitationText);
                        }
                        arrayList.add(new WeatherTile(tileTime, this.context, icon.intValue(), timeText, sb2.toString()));
                    }
                }
            }
            List daily = summary.daily;
            if (!daily.isEmpty()) {
                // Each arrow span is built once and passed to every sunrise or sunset tile
                // respectively.
                SpannableStringBuilder sunriseText = buildIconText(R.drawable.ic_ip_act_expand_less);
                SpannableStringBuilder sunsetText = buildIconText(R.drawable.ic_ip_act_expand_more);
                String timeSkeleton = DateFormat.is24HourFormat(this.context) ? "H:mm" : "hh:mm";
                String bestDateTimePattern2 = DateFormat.getBestDateTimePattern(locale, timeSkeleton);
                for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) daily) {
                    // Stops at the first day later than lastDay, so days after it are skipped only
                    // if the list is in time order.
                    if (point.timestampMillis > summary.lastDay) {
                        break;
                    }
                    // sunrise and sunset are stored in seconds and multiplied to milliseconds.
                    long sunrise = point.sunrise * 1000L;
                    // Sun events at or before the summary time are left out.
                    if (sunrise > summaryTime) {
                        arrayList.add(new WeatherTile(sunrise, this.context, R.drawable.ic_weather_sun_horizon, DateFormat.format(bestDateTimePattern2, sunrise), sunriseText));
                    }
                    long sunset = point.sunset * 1000L;
                    if (sunset > summaryTime) {
                        arrayList.add(new WeatherTile(sunset, this.context, R.drawable.ic_weather_sun_horizon, DateFormat.format(bestDateTimePattern2, sunset), sunsetText));
                    }
                }
            }
            if (arrayList.size() > 1) {
                // Weather tiles are sorted with the same comparator used for the outer list.
                ListSorting.sortWith(arrayList, new TileComparator(3));
            }
            Calendar nextDay = Calendar.getInstance();
            // Calendar field 6 is DAY_OF_YEAR, so this moves to tomorrow, and setStartOfDay then
            // gives tomorrow's first instant.
            nextDay.add(6, 1);
            DialogHelper2.setStartOfDay(nextDay);
            long timeInMillis = nextDay.getTimeInMillis();
            // highlight the first tile of the next day
            Iterator tileIterator = arrayList.iterator();
            Object firstNextDayTile;
            while (true) {
                if (!tileIterator.hasNext()) {
                    firstNextDayTile = null;
                    break;
                }
                Object next = tileIterator.next();
                // The list is sorted, so the first tile at or after tomorrow's start is the first
                // of the next day.
                if (((WeatherTile) next).time >= timeInMillis) {
                    firstNextDayTile = next;
                    break;
                }
            }
            if (firstNextDayTile != null) {
                ((WeatherTile) firstNextDayTile).highlighted = true;
            }
            // highlight the tile that follows the last one before the summary time
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            int lastPastIndex;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    lastPastIndex = -1;
                    break;
                }
                if (((WeatherTile) listIterator.previous()).time < summaryTime) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    // E.g. times relative to the summary of [-5 min, +2 min, +60 min] give index
                    // 0, and the +2 min tile at index 1 is highlighted.
                    lastPastIndex = listIterator.nextIndex();
                    break;
                }
            }
            if (lastPastIndex != -1) {
                int nextIndex = lastPastIndex + 1;
                // When the last past tile is also the last tile, nothing is highlighted.
                if (arrayList.size() > nextIndex) {
                    ((WeatherTile) arrayList.get(nextIndex)).highlighted = true;
                }
            }
            list = arrayList;
        }
        // Without a summary the weather adapter receives the shared empty list.
        Object tiles = list == null ? EmptyLists.LIST : list;
        CallbackHolderB tileAdapter = this.tileAdapter;
        Collection tileList = (Collection) tiles;
        tileAdapter.replaceAll(tileList);
        List<CalendarEventTile> calendarEvents = this.permissionCallback.events;
        ButtonTile createEventButton = new ButtonTile(this.context, this.nowTime, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null, 0, 0, new ButtonClickAction(this, 3), 368);
        // A set, so header items that compare equal are added once, even when a day, today and
        // several events produce the same one.
        HashSet<WeatherHeaderItem> headerItems = new HashSet<>();
        if (summary != null) {
            List dailyPoints = summary.daily;
            if (dailyPoints != null) {
                for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) dailyPoints) {
                    headerItems.add(new WeatherHeaderItem(this, point.timestampMillis, point));
                }
            }
        }
        // A header for the current time is added even when there is no weather and no event.
        headerItems.add(new WeatherHeaderItem(this, this.nowMillis, null));
        for (CalendarEventTile event : calendarEvents) {
            headerItems.add(new WeatherHeaderItem(this, event.timeMillis, null));
        }
        ButtonTile promotionButton = null;
        ArrayList headerList = new ArrayList();
        // The weather row appears only when at least one weather tile exists; otherwise an error
        // tile is added only when the failed weather state carries an exception.
        if (!tileList.isEmpty()) {
            headerList.add(new WeatherRowItem(this.nowMillis));
        } else {
            NoWeatherDataException noWeatherDataException = (NoWeatherDataException) ResultErrors.exceptionOrNull(weatherState);
            if (noWeatherDataException != null) {
                String message = this.appContext.getString(R.string.error_no_weather);
                headerList.add(new WeatherErrorTile(this.nowMillis, new DialogActionLambda(this, noWeatherDataException, message, 1)));
            }
        }
        // The create-event button is shown only in the full layout.
        if (!this.isCompact) {
            headerList.add(createEventButton);
        }
        headerList.addAll(headerItems);
        headerList.addAll(calendarEvents);
        ButtonTile showAppointmentsButton;
        if (this.isCompact) {
            // Compact mode instead offers a button to show appointments, dated at the largest long
            // value.
            showAppointmentsButton = new ButtonTile(this.context, new TileTime(Long.MAX_VALUE), R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments, null, 1, 0, new ButtonClickAction(this, 1), 368);
        } else {
            showAppointmentsButton = null;
        }
        // The promotion needs an inactive state and no show-appointments button, so it never
        // appears in compact mode.
        if (!((AccessibilityStateProvider) this.weatherSource).currentState().active && showAppointmentsButton == null) {
            TileTime maxTime = new TileTime(Long.MAX_VALUE);
            ButtonClickAction upgradeAction = new ButtonClickAction(this, 2);
            // 0 picks the at-a-glance promotion, 1 the weather one, and 2 the more-appointments
            // one.
            int nextInt = new Random().nextInt(3);
            if (nextInt == 0) {
                promotionButton = new ButtonTile(this.context, maxTime, R.drawable.ic_ip_act_home, R.string.calendar_dialog_promotion_at_a_glance, this.appContext.getString(R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, upgradeAction, 48);
            } else if (nextInt != 1) {
                promotionButton = new ButtonTile(this.context, maxTime, R.drawable.ic_ip_act_calendar, R.string.calendar_dialog_promotion_more_appointments, this.appContext.getString(R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, upgradeAction, 48);
            } else {
                promotionButton = new ButtonTile(this.context, maxTime, R.drawable.ic_ip_act_sun, R.string.calendar_dialog_promotion_weather, this.appContext.getString(R.string.upgrade_to_pro), 1, R.layout.calendar_tile_promotion, upgradeAction, 48);
            }
        }
        // filterNotNull drops the absent optional buttons; the centred expand-less button is
        // always appended.
        headerList.addAll(ArrayUtils.filterNotNull(new ButtonTile[]{showAppointmentsButton, promotionButton, new ButtonTile(this.context, new TileTime(Long.MAX_VALUE), R.drawable.ic_ip_act_expand_less, 0, null, 2, R.layout.calendar_tile_button_centered, new ButtonClickAction(this, 0), 80)}));
        // Buttons, headers, events and the weather row are ordered together by one comparator.
        ListSorting.sortWith(headerList, new TileComparator(3));
        // The list is replaced wholesale and every row is rebound, since no finer change
        // notification is given.
        this.items = headerList;
        notifyDataSetChanged();
    }

    /**
     * Returns a one-character spannable whose space is drawn as the given drawable, tinted with
     * the neutral weather colour of the theme.
     */
    public final SpannableStringBuilder buildIconText(int i) {
        Context context = this.context;
        Object lock = ColorDefaults.lock;
        Drawable drawable = ContextFiles.getDrawable(context, i);
        DrawableTinter.setTint(drawable, ThemeUtils.resolveThemeAttr(this.context, R.attr.weatherNeutralOnBackground, null, 6));
        // Unit 2 is COMPLEX_UNIT_SP, so the icon is an 18 sp square, rounded to whole pixels, and
        // scales with the user's font size.
        int dimension = Rounding.roundToInt(TypedValue.applyDimension(2, (float) 18, this.context.getResources().getDisplayMetrics()));
        drawable.setBounds(0, 0, dimension, dimension);
        // Alignment 0 is ImageSpan.ALIGN_BOTTOM, and the span flags passed to append are 0.
        return new SpannableStringBuilder().append("\u0020", new ImageSpan(drawable, 0), 0);
    }

    /**
     * Starts a PackRefresher coroutine on the adapter's scope and returns at once, without waiting
     * for it.
     */
    public static final void refresh(CalendarTileAdapter adapter) {
        TaskLauncher.launch(adapter.coroutineScope, null, new PackRefresher(adapter, null), 3);
    }
}
