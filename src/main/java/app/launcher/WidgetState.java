package app.launcher;

import java.text.NumberFormat;
import java.util.Objects;

/**
 * What the clock item shows beside the time: the weather shown now (until its key), the battery and the calendar's
 * events shown now (UpcomingEvent); from them the event shown (the one that begins first), the title (the weather)
 * and the subtitle (the battery's level, bold while it charges).
 */
public final class WidgetState {
    public final IconLabel weather;
    public final BatteryState battery;
    public final UpcomingEvent calendar;
    public final Object extra;
    public final EventInfo event;
    public final IconLabel title;
    public final SubtitleInfo subtitle;

    public WidgetState(IconLabel weather, BatteryState battery, UpcomingEvent calendar, Object extra) {
        this.weather = weather;
        this.battery = battery;
        this.calendar = calendar;
        this.extra = extra;
        this.event = calendar != null ? EventInfo.firstOf(calendar) : null;
        this.title = weather;
        this.subtitle = battery != null
                ? new SubtitleInfo(battery.charging, NumberFormat.getPercentInstance().format(battery.level / 100.0))
                : null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WidgetState)) {
            return false;
        }
        WidgetState o = (WidgetState) other;
        return Objects.equals(event, o.event) && Objects.equals(title, o.title) && Objects.equals(subtitle, o.subtitle)
                && Objects.equals(extra, o.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(event, title, subtitle, extra);
    }
}
