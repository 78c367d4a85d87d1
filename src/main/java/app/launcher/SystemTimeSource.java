package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** The device clock, formatting times in the user's 12/24-hour setting. */
public final class SystemTimeSource {
    public final Context context;

    public SystemTimeSource(Context context) {
        this.context = context;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public String formatTime(long timeMillis) {
        return DateFormat.getTimeFormat(context).format(new Date(timeMillis));
    }
}
