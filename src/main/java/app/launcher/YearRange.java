package app.launcher;

import java.util.Calendar;

import kotlin.ranges.LongRange;

/** Calendar years as spans of time. */
public final class YearRange {
    private YearRange() {
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The year's milliseconds, from its first moment to its last. */
    public static LongRange rangeFor(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        long start = c.getTimeInMillis();
        c.set(year + 1, Calendar.JANUARY, 1);
        return new LongRange(start, c.getTimeInMillis() - 1);
    }
}
