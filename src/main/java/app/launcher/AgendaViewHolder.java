package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The views of the home page's clock item: the time, the date, the calendar's event (its title and time), the line
 * of the weather, the subtitle (the battery, with the charging icon while it charges) and the next alarm.
 */
public final class AgendaViewHolder extends ItemViewHolder2 {
    public final TextView titleView;
    public final View agendaView;
    public final TextView dateView;
    public final TextView titleEventView;
    public final TextView timeView;
    public final TextView eventLine;
    public final TextView subtitleView;
    public final TextView nextAlarmView;
    /** Shown before the subtitle when it is bold. */
    public final Drawable icon;
    public final kotlin.Lazy<FontManager> fontLazy;
    public final ClockController clock;
    public final AlarmClockTracker alarms;
    /** The state of the widgets the views show, and the item they show it for. */
    public WidgetState calendarState;
    public AgendaClockItem boundItem;
    /** Whether the clock is drawn small (little room above the favorites), as last laid out. */
    public Boolean lastCompact;

    public AgendaViewHolder(View view) {
        super(null, view, false);
        this.titleView = view.requireViewById(R.id.clock);
        this.agendaView = view.requireViewById(R.id.agenda_container);
        this.dateView = view.requireViewById(R.id.date);
        this.titleEventView = view.requireViewById(R.id.event_title);
        this.timeView = view.requireViewById(R.id.event_time);
        this.eventLine = view.requireViewById(R.id.event_line);
        this.subtitleView = view.requireViewById(R.id.subtitle);
        this.nextAlarmView = view.requireViewById(R.id.next_alarm);
        this.icon = ContextFiles.getDrawable(context, R.drawable.ic_ip_act_battery_charging);
        this.fontLazy = kotlin.LazyKt.lazy(() -> graph(FontManager.class));
        this.clock = graph(ClockController.class);
        this.alarms = graph(AlarmClockTracker.class);
    }

    private <T> T graph(Class<T> type) {
        return type.cast(getKoin().registry.rootScope.resolve(null, ClassKey.keyOf(type), null));
    }

    /** The item's views take the clock's font. */
    public void bindItem(AgendaClockItem item) {
        FontSet fonts = fontLazy.getValue().currentFontSet;
        if (fonts != null && fonts.clock != null) {
            titleView.setTypeface(fonts.clock.typeface);
        }
    }

    /** Shows when the next alarm clock rings, or nothing while none is set. */
    public void showNextAlarm() {
        long alarm = alarms.getNextScheduledAlarmClock();
        boolean set = alarm > clock.calendar.getTimeInMillis();
        nextAlarmView.setVisibility(set ? View.VISIBLE : View.GONE);
        nextAlarmView.setText(set ? clock.formatTime(alarm) : null);
    }
}
