package app.launcher;

import android.content.SharedPreferences;

/**
 * The base address of the launcher's backend (e.g. its weather server), kept as a setting. There is no built-in
 * address: until one is set, calls to the backend fail as unreachable.
 */
public final class BackendAddress {
    public static final String KEY = "dralalio.launcher.key.BACKEND_BASE_URL";

    private BackendAddress() {
    }

    /** The base address without a trailing slash, or null when none is set. */
    public static String get(SharedPreferences preferences) {
        String value = preferences.getString(KEY, null);
        if (value == null) {
            return null;
        }
        value = value.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value.isEmpty() ? null : value;
    }
}
