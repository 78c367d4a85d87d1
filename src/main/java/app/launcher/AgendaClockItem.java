/*
 * Represents the home-screen clock and agenda row. It keeps the clock, date and calendar sources,
 * binds them into an AgendaViewHolder, and handles taps and long presses. bindView works in stages
 * against state cached on the holder. Layout and font sizing run only when the holder last showed
 * a different item, and event texts refresh when the event changes or ends. Title, subtitle and
 * the broadcast run only when the widget state differs from the one the holder stored. Taps open
 * the calendar or the alarms screen, and long presses start the permission flow or the settings
 * collection.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;

public final class AgendaClockItem extends DividerItem {
    public final boolean showClock;
    public final boolean showDate;
    public final ScreenStackController host;
    public final Context context;
    public final ProviderInfo editable;
    public final Clock3 clockData;
    public final WidgetController agendaData;
    public final LoadOption calendarInfo;
    public final SessionRepository viewFactory;
    /**
     * Set once in the constructor, returned by getPlacement and compared in areContentsTheSame.
     */
    public final Decoration placement;

    public AgendaClockItem(boolean showClock, boolean showDate, boolean showWidgetsOption, int position, ScreenStackController host, Context context, ProviderInfo editable, Clock3 clockData, WidgetController agendaData, LoadOption calendarInfo, SessionRepository viewFactory) {
        super(position, 41, 412316860417L);
        DefaultsHolder.Companion.getClass();
        this.showClock = showClock;
        this.showDate = showDate;
        this.host = host;
        this.context = context;
        this.editable = editable;
        this.clockData = clockData;
        this.agendaData = agendaData;
        this.calendarInfo = calendarInfo;
        this.viewFactory = viewFactory;
        // With showWidgetsOption true the row sits below the widget; otherwise it sits above it.
        this.placement = showWidgetsOption ? Decoration.AT_A_GLANCE_BELOW_WIDGET : Decoration.AT_A_GLANCE_ABOVE_WIDGET;
    }


    @Override
    public final int getViewType() {
        return HomeItem.VIEW_TYPE_CLOCK;
    }


    @Override
    public final boolean areContentsTheSame(ListItem item) {
        // Callers must pass only AgendaClockItem: any other ListItem throws instead of returning
        // false.
        if (!(item instanceof AgendaClockItem)) throw new IllegalArgumentException("Failed requirement.".toString());

        if (!super.areContentsTheSame(item)) return false;

        AgendaClockItem other = (AgendaClockItem) item;
        // Only the two flags and placement are compared, so changes inside clockData or agendaData
        // never make contents differ; bindView reads those sources again on each bind.
        if (showClock != other.showClock) return false;
        if (showDate != other.showDate) return false;
        if (placement != other.placement) return false;
        return true;
    }

    @Override
    public final void bindView(ItemViewHolder2 viewHolder) {
        super.bindView(viewHolder);

        AgendaViewHolder holder = (AgendaViewHolder) viewHolder;
        TextView textView = holder.titleView;
        ClockController clock = (ClockController) clockData;
        // Clock and date texts are set on every bind, before the bound-item check, so time updates
        // don't redo layout or font sizing.
        textView.setText(clock.currentText);
        Calendar calendar = clock.calendar;
        String str = clock.dateFormat;
        holder.dateView.setText(DateFormat.format(str, calendar));
        AgendaClockItem boundItem = holder.boundItem;
        Context context2 = holder.context;
        // Visibility, padding and text size are redone only when this holder last bound a
        // different item; the assignment below makes a rebind of the same item skip this block.
        if (boundItem != this) {
            textView.setVisibility(showClock ? View.VISIBLE : View.GONE);
            holder.dateView.setVisibility(showDate ? View.VISIBLE : View.GONE);

            // Compact when the top padding is at most the tiny-clock threshold, e.g. 100px of
            // padding against a 120px threshold gives true.
            Boolean compact = topPadding <= AppUtils.getPixelOffsetCompat(context2, R.dimen.favorites_top_padding_use_tiny_clock_max_height);
            // lastCompact caches the last mode, so padding and text size are recomputed only when
            // the mode flips.
            if (!ObjectUtils.areEqual(compact, holder.lastCompact)) {
                if (compact == null) throw new IllegalArgumentException("Required value was null.".toString());

                holder.lastCompact = compact;

                int horizontalPadding = AppUtils.getPixelOffsetCompat(context2, compact.booleanValue() ? R.dimen.material8 : R.dimen.smallMargin);
                textView.setPadding(
                        horizontalPadding,
                        textView.getPaddingTop(),
                        horizontalPadding,
                        textView.getPaddingBottom()
                );

                FontSet fontSet = ((FontManager) holder.fontLazy.getValue()).currentFontSet;
                if (fontSet == null) fontSet = null;

                float f = fontSet.settings.fontScale;
                // In compact mode the user font scale is capped at 1.0, e.g. 1.3 becomes 1.0,
                // while the large clock keeps 1.3.
                float clampScale = compact.booleanValue() ? DelayLimiter.coerceAtMost(f, 1.0f) : f;

                int dimensionRes =
                        compact.booleanValue() ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;


                // Unit 0 is pixels, so the size is the pixel dimension times the scale, e.g. a
                // 40px dimension at scale 1.3 gives 52px.
                textView.setTextSize(0, AppUtils.getDimension2(context2, dimensionRes) * clampScale);
            }
            holder.bindItem(this);
            holder.boundItem = this;
        }
        WidgetState state = agendaData.state;
        WidgetState calendarState = holder.calendarState;
        EventInfo calendarEvent = calendarState != null ? calendarState.event : null;
        EventInfo event = state.event;
        // The event checks read holder.calendarState before it is replaced further down; replacing
        // it first would make the old and new events always equal, so texts would refresh only
        // after an event ended.
        long currentTimeMillis = System.currentTimeMillis();
        // Refresh the event texts when the event changed or the current one has ended
        if (!ObjectUtils.areEqual(calendarEvent, event)
                || event != null && currentTimeMillis > event.period.endMillis) {
            String eventTitle;
            if (event != null) {
                eventTitle = event.title.label.toString();
            } else {
                eventTitle = null;
            }
            // After the XOR the flag is 1 for non-empty text, e.g. "Lunch" has length 5, gives 0,
            // then 1, so the view is shown; null or "" gives 0 and hides it.
            int isTextBlankOrEmpty = eventTitle != null && eventTitle.length() != 0 ? 0 : 1;
            isTextBlankOrEmpty = isTextBlankOrEmpty ^ 1;

            int visibility = isTextBlankOrEmpty != 0 ? View.VISIBLE : View.GONE;
            holder.titleEventView.setVisibility(visibility);

            if (isTextBlankOrEmpty != 0)
                  holder.titleEventView.setText(eventTitle);
            String eventTime;
            if (event != null) {
                // The time text is formatted relative to the same currentTimeMillis used in the
                // end-of-event test.
                String formatTime = event.formatTime(currentTimeMillis);
                eventTime = formatTime;
            } else {
                eventTime = null;
            }
            int isTextBlankOrEmpty2 = eventTime != null && eventTime.length() != 0 ? 0 : 1;
            isTextBlankOrEmpty2 = isTextBlankOrEmpty2 ^ 1;

            int visibility2 = isTextBlankOrEmpty2 != 0 ? View.VISIBLE : View.GONE;
            holder.timeView.setVisibility(visibility2);
            if (isTextBlankOrEmpty2 != 0)
                holder.timeView.setText(eventTime);
        }

        // Title, subtitle, storing the state and the broadcast all run only when the widget state
        // differs from the one last applied to this holder.
        if (!ObjectUtils.areEqual(holder.calendarState, state)) {
            WidgetState calendarState2 = holder.calendarState;
            IconLabel title = calendarState2 != null ? calendarState2.title : null;
            IconLabel title2 = state.title;
            // Each part is compared on its own, so an unchanged title keeps its spans while only
            // the subtitle is rebuilt.
            if (!ObjectUtils.areEqual(title, title2)) {

                TextView textView2 = holder.eventLine;
                int visibility;
                if (title2 != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    Drawable drawableRes = title2.loadDrawable(context2);
                    ShadowDrawable buildShadow = null;
                    if (drawableRes != null) {
                        ShadowDrawable.Companion.getClass();
                        float f2 = 0.7f;
                        // The wallpaper shadow color from the theme and the 0.7f factor go into
                        // the shadow; when loadDrawable gives null, only the label is shown.
                        int theme = ResourceHelper.resolveThemeAttr(context2, R.attr.shadowColorOnWallpaper, null, 6);
                        buildShadow = ShadowFactory.buildShadow(drawableRes, context2, f2, theme);
                    }
                    // The icon span is appended first so it precedes the label text.
                    if (buildShadow != null)
                        DrawableTinter.append(builder, new IconSpan(buildShadow, 2.1f, false));

                    builder.append(title2.label);

                    textView2.setText(builder);
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                textView2.setVisibility(visibility);
            }
            WidgetState calendarState3 = holder.calendarState;
            SubtitleInfo subtitle = calendarState3 != null ? calendarState3.subtitle : null;
            SubtitleInfo subtitle2 = state.subtitle;
            if (!ObjectUtils.areEqual(subtitle, subtitle2)) {

                TextView textView3 = holder.subtitleView;
                int visibility2;
                if (subtitle2 != null) {
                    SpannableStringBuilder overlay = new SpannableStringBuilder();
                    // Only a bold subtitle gets the holder's icon in front, scaled by 1.8f.
                    if (subtitle2.bold)
                        DrawableTinter.append(overlay, new IconSpan(holder.icon, 1.8f, true));

                    overlay.append(subtitle2.text);
                    textView3.setText(overlay);
                    visibility2 = View.VISIBLE;
                } else {
                    visibility2 = View.GONE;
                }
                textView3.setVisibility(visibility2);
            }
            WidgetState calendarState4 = holder.calendarState;
            if (calendarState4 != null) {
                calendarState4.getClass();
            }
            state.getClass();
            ObjectUtils.areEqual(null, null);
            // Stored only after title and subtitle were compared with the old state, since those
            // comparisons read it.
            holder.calendarState = state;
            holder.bindItem(this);
            final CalendarInfo info = (CalendarInfo) (CalendarSource) calendarInfo.getValue();
            // Read from the views, so it reflects the visibility set above or left from an earlier
            // bind when the event block was skipped.
            final boolean eventVisible = (holder.timeView.getVisibility() == View.VISIBLE || holder.titleEventView.getVisibility() == View.VISIBLE) ;
            // Tell Kustom whether a calendar event is currently shown
            if (info.kustomSettings.enabled || info.widgetSettings.enabled) {
                // The boolean extra is sent only on widget-state changes, not on every bind.
                Intent intent = new Intent("org.kustom.action.SEND_VAR");
                intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent.putExtra("org.kustom.action.VAR_VALUE", eventVisible);
                info.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final void onItemClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        int id = view.getId();
        // Taps on the agenda area either open the calendar or start the permission flow; clock
        // taps open the alarms screen.
        if (id == R.id.agenda_container) {
            WidgetController widgetController = agendaData;
            // With direct opening on, the calendar intent is started without an anchor view and
            // the method returns before the permission request.
            if (widgetController.calendarOpenDirectly) {
                ActivityLauncher.startActivitySafely(
                        context,
                        IntentFactory.calendarIntent(CalendarEvents.Companion),
                        null);


                return;
            }
            widgetController.ensureCalendarPermission();

        } else if (id == R.id.clock) {
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            // resolveActivity gives null when nothing handles the action; packageName then stays
            // null and the plain alarms intent is started.
            ComponentName resolveActivity = intent.resolveActivity(context.getPackageManager());
            String packageName = resolveActivity != null ? resolveActivity.getPackageName() : null;
            Intent intent2 = intent;
            // Samsung's clock app is opened through its launcher activity instead
            if (packageName != null && packageName.hashCode() == 138102030) {
                // Only an exact package-name match swaps in the explicit MAIN/LAUNCHER intent; the
                // hash test only gates this comparison.
                if (packageName.equals("com.sec.android.app.clockpackage")) {
                    intent2 = new Intent("android.intent.action.MAIN");
                    intent2.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                    intent2.addCategory("android.intent.category.LAUNCHER");
                }
            }
            ActivityLauncher.startActivitySafely(context, intent2, view);
        }
    }

    @Override
    public final Decoration getPlacement() {
        return placement;
    }
    @Override
    public final boolean onItemLongClick(DropEvent e, ItemViewHolder2 holder, View view) {
        // A long press on the agenda with direct opening starts the permission flow; every other
        // long press falls through to settings.
        if (view.getId() == R.id.agenda_container) {
            WidgetController widgetController = agendaData;
            if (widgetController.calendarOpenDirectly) {
                widgetController.ensureCalendarPermission();
                return true;
            }
        }
        // The settings controller is looked up for this host and a PreferenceLambda built from it
        // is started as a collection on its flow host.
        ActionController settings = viewFactory.getController(host);

        PreferenceLambda action = new PreferenceLambda(settings, false);
        FlowHost flowHost = (FlowHost) settings.flowHost;
        flowHost.launchCollection(action);
        // Always reports the long press as handled.
        return true;
    }

    @Override
    public final String toString() {
        return "Aaghsi()";
    }
}
