package app.launcher;

import java.util.TimeZone;

/** A calendar event as read from the provider: an EventEntry plus its location, display color and own reply. */
public class EventRecord extends EventEntry {
    public final String location;
    /** The event's display color. */
    public final int calendarIndex;
    /** The user's own attendee status (CalendarContract.Attendees.ATTENDEE_STATUS_*). */
    public final int status;
    /** True while the user has not answered the invitation. */
    public final boolean showHelp;
    /** What the meeting tile links to: the event's location. */
    public final String tag;

    public EventRecord(long eventId, String title, long startTime, long endTime, int startDay, int endDay,
            boolean isAllDay, int accessLevel, TimeZone timeZone, String location, int color, int status,
            boolean workProfile) {
        super(eventId, title, startTime, endTime, startDay, endDay, isAllDay, accessLevel, timeZone, workProfile);
        this.location = location;
        this.calendarIndex = color;
        this.status = status;
        this.showHelp = status == android.provider.CalendarContract.Attendees.ATTENDEE_STATUS_INVITED;
        this.tag = location;
    }
}
