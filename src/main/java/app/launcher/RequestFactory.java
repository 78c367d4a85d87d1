/*
 * Builds a calendar event tile that starts at the event's start time. Events whose status is not 0
 * are rejected.
 */
package app.launcher;

public final class RequestFactory {
    public static final CalendarEventTile create(Clock3 clock3, EventRecord event) {
        if (event.status == 0) {
            return new CalendarEventTile(clock3, event, event.startMillis, 0);
        }
        // Any non-zero status throws IllegalArgumentException.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
