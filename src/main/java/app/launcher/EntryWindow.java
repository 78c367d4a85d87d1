package app.launcher;

/**
 * When the at-a-glance header shows a calendar event: all-day events over their days, timed events from a while
 * before they begin until they end.
 */
public final class EntryWindow {
    /** How long before a timed event begins it is shown. */
    public static final long LEAD_MILLIS = 60 * 60 * 1000L;

    public final EventEntry entry;
    /** First moment the event is shown. */
    public final long start;
    /** First moment it is no longer shown. */
    public final long end;

    public EntryWindow(EventEntry entry) {
        this.entry = entry;
        // useOffset is the all-day flag of the provider's row (see CalendarEventLoader)
        this.start = entry.useOffset ? entry.startMillis : entry.startMillis - LEAD_MILLIS;
        this.end = Math.max(entry.endMillis, entry.startMillis + 1);
    }
}
