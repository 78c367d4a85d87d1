package app.launcher;

import android.content.SharedPreferences;

/**
 * The measurement session as kept between starts: whether a new session is due, when the last event happened, when
 * the session began and the install referrer. A session ends after half an hour without events.
 */
public final class MeasurementSession {
    public static final long TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final SharedPreferences preferences;
    public final Flag sessionFlag = new Flag("session_due");
    public final Time eventTimer = new Time("last_event_time");
    public final Time sessionTimer = new Time("session_id");
    public final Text referrer = new Text("install_referrer");

    public MeasurementSession(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the session is over at the given time. */
    public boolean isExpired(long nowMillis) {
        return nowMillis - eventTimer.getValue() > TIMEOUT_MILLIS;
    }

    public final class Flag {
        public final String key;

        Flag(String key) {
            this.key = key;
        }

        public boolean isSet() {
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            MessageUtils.putBoolean(preferences, key, value);
        }
    }

    public final class Time {
        public final String key;

        Time(String key) {
            this.key = key;
        }

        public long getValue() {
            return preferences.getLong(key, 0L);
        }

        public void setValue(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public final class Text {
        public final String key;

        Text(String key) {
            this.key = key;
        }

        public String getValue() {
            return preferences.getString(key, null);
        }

        public void setValue(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
