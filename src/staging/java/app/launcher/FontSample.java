package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/** A date (or time) as the calendar widget shows it; relative ("Today", "Tomorrow") when asked. */
public class FontSample {
    public final Context context;
    public final long millis;
    public final boolean relative;
    public final int flags;

    public FontSample(Context context, long millis, boolean relative, int flags) {
        this.context = context;
        this.millis = millis;
        this.relative = relative;
        this.flags = flags;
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
