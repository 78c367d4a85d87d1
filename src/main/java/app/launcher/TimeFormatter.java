package app.launcher;

import android.text.format.DateUtils;

/** Shows a point in time relative to now ("5 min. ago"). */
public class TimeFormatter {
    public final Object stateHolder;
    public long timeMillis;

    public TimeFormatter(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
        this.timeMillis = System.currentTimeMillis();
    }

    public TimeFormatter(long timeMillis) {
        this.stateHolder = null;
        this.timeMillis = timeMillis;
    }

    public CharSequence format() {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
    }
}
