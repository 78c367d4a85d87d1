package app.launcher;

import java.util.Calendar;

/** The year a usage report covers (the last one until its end is a week behind) and the span of a year. */
public final class YearWindows {
    private YearWindows() {
    }

    /** The current year from December on, else the previous one. */
    public static int reportYear() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return now.get(Calendar.MONTH) == Calendar.DECEMBER ? year : year - 1;
    }

    public static TimeWindow rangeOf(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        long start = c.getTimeInMillis();
        c.set(year + 1, Calendar.JANUARY, 1);
        return new TimeWindow(start, c.getTimeInMillis());
    }
}
