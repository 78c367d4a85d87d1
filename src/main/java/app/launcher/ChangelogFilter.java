package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Picks the changelog entries that apply to this install: not newer than the app, supported by the platform, not dismissed. */
public final class ChangelogFilter {
    public static final String KEY_DISMISSED_PREFIX = "dralalio.launcher.key.CHANGELOG_DISMISSED_";

    private ChangelogFilter() {
    }

    public static List<BaseSpan> filter(List items, AppInfo appInfo, SharedPreferences prefs) {
        List<BaseSpan> result = new ArrayList<>();
        for (Object o : items) {
            if (!(o instanceof BaseSpan)) {
                continue;
            }
            BaseSpan entry = (BaseSpan) o;
            if (entry.versionCode <= appInfo.versionCode
                    && Build.VERSION.SDK_INT >= entry.minSdk
                    && !prefs.getBoolean(KEY_DISMISSED_PREFIX + entry.versionCode, false)) {
                result.add(entry);
            }
        }
        return result;
    }
}
