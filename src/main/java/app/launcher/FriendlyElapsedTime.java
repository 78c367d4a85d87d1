package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/** A time as people say it relative to now ("Just now", "5 minutes ago", "Yesterday"). */
public final class FriendlyElapsedTime {
    private final Context context;
    private final long time;

    public FriendlyElapsedTime(Context context, long time) {
        this.context = context;
        this.time = time;
    }

    public CharSequence format() {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
    }
}
