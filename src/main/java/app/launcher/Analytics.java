package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** The app's event log: counts every named event in its preferences, keeps the latest ones and writes them to the app's log; nothing leaves the device while the user has not consented. */
public class Analytics {
    public static final String PREFS_NAME = "analytics_events";
    public static final String KEY_CONSENT = "dralalio.launcher.key.ANALYTICS_CONSENT";
    private static final int RECENT_LIMIT = 100;

    public final Context context;
    public final SharedPreferences counts;
    private final ArrayDeque<String> recent = new ArrayDeque<>();

    public Analytics(Context context) {
        this.context = context;
        this.counts = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Records one occurrence of the event. */
    public void track(String event) {
        if (event == null || event.isEmpty()) {
            return;
        }
        synchronized (recent) {
            recent.addLast(event);
            while (recent.size() > RECENT_LIMIT) {
                recent.removeFirst();
            }
        }
        counts.edit().putInt(event, counts.getInt(event, 0) + 1).apply();
        Logger2.INSTANCE.debug("event: " + event);
    }

    public void trackEvent(String event) {
        track(event);
    }

    public void logEvent(String event) {
        track(event);
    }

    public int count(String event) {
        return counts.getInt(event, 0);
    }

    public List<String> recentEvents() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }

    /** Tracks the event on the given analytics (callers hold it as a plain object); with anything else it is only logged. */
    public static void track(Object analytics, String event) {
        if (analytics instanceof Analytics) {
            ((Analytics) analytics).track(event);
        } else {
            Logger2.INSTANCE.debug("event: " + event);
        }
    }

    public static void logEvent(Object analytics, String event) {
        track(analytics, event);
    }
}
