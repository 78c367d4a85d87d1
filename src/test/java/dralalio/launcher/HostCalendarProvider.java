package dralalio.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's calendar provider (CalendarContract's authority): the calendars and events the test puts in it, the
 * events answered as instances of the time range a query asks for, earliest first, less those of the calendars the
 * query's selection leaves out ("calendar_id NOT IN (...)").
 */
public final class HostCalendarProvider extends ContentProvider {

    private static final Pattern CALENDARS_LEFT_OUT = Pattern.compile(
            CalendarContract.Instances.CALENDAR_ID + " NOT IN \\(([0-9,]*)\\)");

    private static final class Calendar {
        final long id;
        final String account;
        final String name;

        Calendar(long id, String account, String name) {
            this.id = id;
            this.account = account;
            this.name = name;
        }
    }

    private static final class Event {
        final long id;
        final long calendarId;
        final String title;
        final long begin;
        final long end;
        final String location;

        Event(long id, long calendarId, String title, long begin, long end, String location) {
            this.id = id;
            this.calendarId = calendarId;
            this.title = title;
            this.begin = begin;
            this.end = end;
            this.location = location;
        }
    }

    private final List<Calendar> calendars = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();

    /** Installs the provider on Robolectric's device. */
    public static HostCalendarProvider install() {
        return Robolectric.setupContentProvider(HostCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    /** Adds a calendar of the account and answers its id. */
    public long addCalendar(String account, String name) {
        Calendar calendar = new Calendar(calendars.size() + 1, account, name);
        calendars.add(calendar);
        return calendar.id;
    }

    /** Adds an event to the calendar of id 1. */
    public void addEvent(String title, long begin, long end) {
        addEvent(1, title, begin, end, null);
    }

    /** Adds an event with its place to the calendar of id 1. */
    public void addEvent(String title, long begin, long end, String location) {
        addEvent(1, title, begin, end, location);
    }

    public void addEvent(long calendarId, String title, long begin, long end) {
        addEvent(calendarId, title, begin, end, null);
    }

    private void addEvent(long calendarId, String title, long begin, long end, String location) {
        events.add(new Event(events.size() + 1, calendarId, title, begin, end, location));
        getContext().getContentResolver().notifyChange(CalendarContract.CONTENT_URI, null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {CalendarContract.Instances.EVENT_ID};
        List<String> path = uri.getPathSegments();
        if (path.size() == 1 && "calendars".equals(path.get(0))) {
            return calendars(columns);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        if (path.size() < 4 || !"instances".equals(path.get(0))) {
            return cursor;
        }
        long from = Long.parseLong(path.get(2));
        long until = Long.parseLong(path.get(3));
        List<Long> leftOut = calendarsLeftOut(selection);
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            if (event.begin < until && event.end > from && !leftOut.contains(event.calendarId)) {
                found.add(event);
            }
        }
        found.sort(Comparator.comparingLong(event -> event.begin));
        for (Event event : found) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = column(event, columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The calendars, by account, name and id (the order the launcher asks for). */
    private MatrixCursor calendars(String[] columns) {
        List<Calendar> sorted = new ArrayList<>(calendars);
        sorted.sort(Comparator.<Calendar, String>comparing(calendar -> calendar.account)
                .thenComparing(calendar -> calendar.name).thenComparingLong(calendar -> calendar.id));
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Calendar calendar : sorted) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case CalendarContract.Calendars._ID:
                        row[i] = calendar.id;
                        break;
                    case CalendarContract.Calendars.ACCOUNT_NAME:
                        row[i] = calendar.account;
                        break;
                    case CalendarContract.Calendars.CALENDAR_DISPLAY_NAME:
                        row[i] = calendar.name;
                        break;
                    case CalendarContract.Calendars.CALENDAR_COLOR:
                        row[i] = 0;
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static List<Long> calendarsLeftOut(String selection) {
        List<Long> ids = new ArrayList<>();
        Matcher matcher = CALENDARS_LEFT_OUT.matcher(selection != null ? selection : "");
        if (matcher.find()) {
            for (String id : matcher.group(1).split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Long.parseLong(id));
                }
            }
        }
        return ids;
    }

    private static Object column(Event event, String name) {
        switch (name) {
            case CalendarContract.Instances.EVENT_ID:
                return event.id;
            case CalendarContract.Instances.TITLE:
                return event.title;
            case CalendarContract.Instances.BEGIN:
                return event.begin;
            case CalendarContract.Instances.END:
                return event.end;
            case CalendarContract.Instances.EVENT_LOCATION:
                return event.location;
            case CalendarContract.Instances.START_DAY:
            case CalendarContract.Instances.END_DAY:
                return (int) (event.begin / (24 * 60 * 60 * 1000L)) + 2440588;
            case CalendarContract.Instances.ALL_DAY:
            case CalendarContract.Instances.ACCESS_LEVEL:
            case CalendarContract.Instances.SELF_ATTENDEE_STATUS:
            case CalendarContract.Instances.DISPLAY_COLOR:
                return 0;
            case CalendarContract.Instances.CALENDAR_ID:
                return event.calendarId;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The test adds events through addEvent");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
