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

/**
 * The host's calendar provider (CalendarContract's authority): the events the test puts in it, answered as instances
 * of the time range a query asks for, earliest first.
 */
public final class HostCalendarProvider extends ContentProvider {

    private static final class Event {
        final long id;
        final String title;
        final long begin;
        final long end;
        final String location;

        Event(long id, String title, long begin, long end, String location) {
            this.id = id;
            this.title = title;
            this.begin = begin;
            this.end = end;
            this.location = location;
        }
    }

    private final List<Event> events = new ArrayList<>();

    /** Installs the provider on Robolectric's device. */
    public static HostCalendarProvider install() {
        return Robolectric.setupContentProvider(HostCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    public void addEvent(String title, long begin, long end) {
        addEvent(title, begin, end, null);
    }

    public void addEvent(String title, long begin, long end, String location) {
        events.add(new Event(events.size() + 1, title, begin, end, location));
        getContext().getContentResolver().notifyChange(CalendarContract.CONTENT_URI, null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {CalendarContract.Instances.EVENT_ID};
        MatrixCursor cursor = new MatrixCursor(columns);
        List<String> path = uri.getPathSegments();
        if (path.size() < 4 || !"instances".equals(path.get(0))) {
            return cursor;
        }
        long from = Long.parseLong(path.get(2));
        long until = Long.parseLong(path.get(3));
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            if (event.begin < until && event.end > from) {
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
                return 1;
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
