/*
 * Turns calendar instance rows from a cursor into event objects and adds them to a shared list.
 * The constructor chosen sets `variant`, which decides the row shape: the four-argument form with
 * the list last builds `EventRecord` with location, color and attendee status, while the other
 * builds the lighter `EventEntry`. `invoke` unpacks a cursor and a flag and hands them to
 * `readEvents`, which scans the cursor once, replaces blank titles with localized text and adds
 * only rows not already in the list.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;

public final class CalendarEventLoader extends LambdaBase implements BinaryFunction {
    // 0 reads full event rows, any other value reads basic event rows
    public final int variant;
    public final CalendarEvents calendarEvents;
    /**
     * Shared with the caller, which passes the list in and sees rows appended across calls.
     */
    public final List events;
    public final TimeZone timeZone;
    public final ActionHandler actionHandler;

    public CalendarEventLoader(ActionHandler actionHandler, CalendarEvents calendarEvents, TimeZone timeZone, ArrayList arrayList) {
        super(2);
        variant = 1;
        this.actionHandler = actionHandler;
        this.calendarEvents = calendarEvents;
        this.timeZone = timeZone;
        events = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                readEvents((Cursor) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            default:
                readEvents((Cursor) obj, (Boolean) obj2);
                return Unit.INSTANCE;
        }
    }

    public CalendarEventLoader(ActionHandler actionHandler, TimeZone timeZone, ArrayList arrayList, CalendarEvents calendarEvents) {
        super(2);
        variant = 0;
        this.actionHandler = actionHandler;
        this.timeZone = timeZone;
        events = arrayList;
        this.calendarEvents = calendarEvents;
    }

    /**
     * When `skipAccessLevel` is true, the access-level column is never read, so every row counts
     * as level 0 and none is skipped as private. The cursor is advanced from its current position
     * to the end and is not closed here.
     */
    public final void readEvents(Cursor cursor, boolean skipAccessLevel) {
        switch (variant) {
            case 0: {
                // Records on the shared handler that the access-level column was skipped; the flag
                // is only ever set to true here, never cleared.
                if (skipAccessLevel && !actionHandler.accessGranted) {
                    actionHandler.accessGranted = true;
                }
                int eventIdOffset = cursor.getColumnIndex("event_id");
                int titleOffset = cursor.getColumnIndex("title");
                int startOffset = cursor.getColumnIndex("begin");
                int endOffset = cursor.getColumnIndex("end");
                int startDayOffset = cursor.getColumnIndex("startDay");
                int endDayOffset = cursor.getColumnIndex("endDay");
                int allDayOffset = cursor.getColumnIndex("allDay");
                int locationOffset = cursor.getColumnIndex("eventLocation");
                int colorOffset = cursor.getColumnIndex("displayColor");
                int statusOffset = cursor.getColumnIndex("selfAttendeeStatus");
                // Null here stands for "no access column", which the loop below turns into level
                // 0.
                Integer accessLevelOffset = skipAccessLevel ? null : Integer.valueOf(cursor.getColumnIndex("accessLevel"));
                while (cursor.moveToNext()) {
                    int accessLevel = accessLevelOffset == null ? 0 : cursor.getInt(accessLevelOffset.intValue());
                    // rows with access level 1 are skipped
                    boolean isPrivate = accessLevel == 1;
                    if (!isPrivate) {
                        String title = cursor.isNull(titleOffset) ? null : cursor.getString(titleOffset);
                        if (title == null) {
                            title = "";
                        }
                        // A missing or blank title is replaced: level 2 shows the busy text, any
                        // other level the no-title text.
                        if (BlankCheck.isBlank(title)) {
                            if (accessLevel == 2) {
                                title = AppContextHolder.context.getString(R.string.calendar_event_busy);
                            } else {
                                title = AppContextHolder.context.getString(R.string.calendar_event_no_title);
                            }
                        }
                        long eventId = cursor.getLong(eventIdOffset);
                        long startTime = cursor.getLong(startOffset);
                        long endTime = cursor.getLong(endOffset);
                        int startDay = cursor.getInt(startDayOffset);
                        int endDay = cursor.getInt(endDayOffset);
                        boolean isAllDay = cursor.getInt(allDayOffset) != 0;
                        String location = cursor.isNull(locationOffset) ? null : cursor.getString(locationOffset);
                        EventRecord event = new EventRecord(eventId, title, startTime, endTime, startDay, endDay, isAllDay, accessLevel, timeZone, location == null ? "" : location, cursor.getInt(colorOffset), cursor.getInt(statusOffset), skipAccessLevel);
                        // `List.contains` uses the record's `equals`, so a row matching one added
                        // by an earlier call or earlier in this cursor is dropped.
                        if (!events.contains(event)) {
                            events.add(event);
                        }
                    }
                }
                return;
            }
            default: {
                // Same handler flag rule as the other variant.
                if (skipAccessLevel && !actionHandler.accessGranted) {
                    actionHandler.accessGranted = true;
                }
                TimeZone timeZone = this.timeZone;
                int eventIdOffset = cursor.getColumnIndex("event_id");
                int titleOffset = cursor.getColumnIndex("title");
                int startOffset = cursor.getColumnIndex("begin");
                int endOffset = cursor.getColumnIndex("end");
                int startDayOffset = cursor.getColumnIndex("startDay");
                int endDayOffset = cursor.getColumnIndex("endDay");
                int allDayOffset = cursor.getColumnIndex("allDay");
                Integer accessLevelOffset = skipAccessLevel ? null : Integer.valueOf(cursor.getColumnIndex("accessLevel"));
                while (cursor.moveToNext()) {
                    int accessLevel = accessLevelOffset == null ? 0 : cursor.getInt(accessLevelOffset.intValue());
                    String title = cursor.isNull(titleOffset) ? null : cursor.getString(titleOffset);
                    if (title == null) {
                        title = "";
                    }
                    if (BlankCheck.isBlank(title)) {
                        Context context = AppContextHolder.context;
                        if (accessLevel == 2) {
                            title = context.getString(R.string.calendar_event_busy);
                        } else {
                            title = context.getString(R.string.calendar_event_no_title);
                        }
                    }
                    // Unlike variant 0, the entry is built before the private check, and the level
                    // 1 test is folded into the add condition below.
                    EventEntry event = new EventEntry(cursor.getLong(eventIdOffset), title, cursor.getLong(startOffset), cursor.getLong(endOffset), cursor.getInt(startDayOffset), cursor.getInt(endDayOffset), cursor.getInt(allDayOffset) != 0, accessLevel, timeZone, skipAccessLevel);
                    if (!events.contains(event) && accessLevel != 1) {
                        events.add(event);
                    }
                }
                return;
            }
        }
    }
}
