package app.launcher;

import android.content.Context;

import java.util.List;

/**
 * The calendar part of the at-a-glance header: the events shown now and when that changes next (an event's window
 * opens or closes, or a shown event begins).
 */
public final class UpcomingEvent {
    public final Context context;
    public final Clock3 clock;
    /** The events shown (EventEntry), in the order they were read. */
    public final List events;
    /** When the shown events must be looked at again (Long.MAX_VALUE: never). */
    public final long timestamp;

    public UpcomingEvent(Context context, Clock3 clock, List events, long timestamp) {
        this.context = context;
        this.clock = clock;
        this.events = events;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpcomingEvent)) {
            return false;
        }
        UpcomingEvent other = (UpcomingEvent) o;
        return timestamp == other.timestamp && events.equals(other.events);
    }

    @Override
    public int hashCode() {
        return 31 * events.hashCode() + Long.hashCode(timestamp);
    }
}
