package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** The device clock, formatting times in the user's 12/24-hour setting. */
public final class SystemTimeSource implements TimeProvider {
    public final Context context;

    public SystemTimeSource(Context context) {
        this.context = context;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public long getCurrentTime() {
        return now();
    }

    public String formatTime(long timeMillis) {
        return DateFormat.getTimeFormat(context).format(new Date(timeMillis));
    }
}
