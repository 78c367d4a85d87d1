package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/** A date (or time) as the calendar widget shows it; relative ("Today", "Tomorrow") when asked. */
public class FontSample {
    public final Context context;
    public final long millis;
    public final boolean relative;
    public final int flags;
    /** Until when the text is right: a relative one ("Today") until the next midnight, an absolute one always. */
    public final long expiry;

    public FontSample(Context context, long millis, boolean relative, int flags) {
        this.context = context;
        this.millis = millis;
        this.relative = relative;
        this.flags = flags;
        this.expiry = relative ? nextMidnight(System.currentTimeMillis()) : Long.MAX_VALUE;
    }

    private static long nextMidnight(long now) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        calendar.add(java.util.Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    public FontSample(Context context, long millis) {
        this(context, millis, false, DateUtils.FORMAT_SHOW_TIME);
    }

    public CharSequence format() {
        long now = System.currentTimeMillis();
        if (relative && Math.abs(millis - now) < 2 * DateUtils.DAY_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.DAY_IN_MILLIS);
        }
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
