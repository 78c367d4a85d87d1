package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Objects;

/** The calendar event the clock item shows: its title, its time (period) and how the item names that time. */
public final class EventInfo {
    public final Label title;
    public final EventEntry period;
    public final Context context;
    public final ClockController clock;

    public EventInfo(Label title, EventEntry period, Context context, ClockController clock) {
        this.title = title;
        this.period = period;
        this.context = context;
        this.clock = clock;
    }

    /** The shown event that begins first. */
    public static EventInfo firstOf(UpcomingEvent upcoming) {
        EventEntry first = null;
        for (Object element : upcoming.events) {
            EventEntry entry = (EventEntry) element;
            if (first == null || entry.startMillis < first.startMillis) {
                first = entry;
            }
        }
        if (first == null) {
            return null;
        }
        return new EventInfo(new Label(first.name, null, null, 0), first, upcoming.context, (ClockController) upcoming.clock);
    }

    /** Its start time while it is ahead, its start and end while it runs; nothing for an all-day event. */
    public String formatTime(long now) {
        if (period.useOffset) {
            return null;
        }
        if (now < period.startMillis) {
            return clock.formatTime(period.startMillis).toString();
        }
        return DateUtils.formatDateRange(context, period.startMillis, period.endMillis, DateUtils.FORMAT_SHOW_TIME);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventInfo)) {
            return false;
        }
        EventInfo o = (EventInfo) other;
        return Objects.equals(title, o.title) && period.startMillis == o.period.startMillis
                && period.endMillis == o.period.endMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, period.startMillis, period.endMillis);
    }
}
