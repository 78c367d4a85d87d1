package app.launcher;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Category overrides the user chose for packages (package name to category bits), read once from preferences. */
public final class PackageOverrides {
    public static final String PREFS_PREFIX = "category_override.";
    public final SharedPreferences preferences;
    public final Lazy<Map<String, Long>> overrideMap;

    public PackageOverrides(SharedPreferences preferences) {
        this.preferences = preferences;
        this.overrideMap = LazyKt.lazy(this::load);
    }

    private Map<String, Long> load() {
        Map<String, Long> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFS_PREFIX) && entry.getValue() instanceof Long) {
                map.put(entry.getKey().substring(PREFS_PREFIX.length()), (Long) entry.getValue());
            }
        }
        return map;
    }
}
