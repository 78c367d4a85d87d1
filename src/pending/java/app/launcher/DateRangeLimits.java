/*
 * Holds a DEFAULT_VALUE of zero and a nullable cachedMillis. Loading the class runs a static block
 * that builds two calendar timestamps from TimeStamp.of year and month pairs and truncates each
 * through CalendarUtils.
 */
package app.launcher;

import java.util.Calendar;

public final class DateRangeLimits {
    public static final int DEFAULT_VALUE;
    public Long cachedMillis;

    static {
        DEFAULT_VALUE = 0;
        TimeStamp timeStamp = TimeStamp.of(1900, 0);
        Calendar calendar = CalendarUtils.createCalendar(null);
        calendar.setTimeInMillis(timeStamp.millis);
        CalendarUtils.truncate(calendar).getTimeInMillis();
        timeStamp = TimeStamp.of(2100, 11);
        calendar = CalendarUtils.createCalendar(null);
        calendar.setTimeInMillis(timeStamp.millis);
        CalendarUtils.truncate(calendar).getTimeInMillis();
    }
}
