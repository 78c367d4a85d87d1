package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The timers the launcher shows, with the context and preferences they are kept in. */
public final class TimerSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final Timer timer;

    public TimerSource(Context context, SharedPreferences preferences, Timer timer) {
        this.context = context;
        this.preferences = preferences;
        this.timer = timer;
    }
}
