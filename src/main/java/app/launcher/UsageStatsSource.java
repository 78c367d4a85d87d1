package app.launcher;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Reads the system's usage stats: how long each app was in the foreground in a window (needs usage access). */
public final class UsageStatsSource implements Marker21 {
    public final Context context;

    public UsageStatsSource(Context context) {
        this.context = context;
    }

    @Override
    public List<AppUsage> loadItems(TimeWindow window) {
        UsageStatsManager manager = context.getSystemService(UsageStatsManager.class);
        if (manager == null) {
            return Collections.emptyList();
        }
        Map<String, UsageStats> stats;
        try {
            stats = manager.queryAndAggregateUsageStats(window.start, window.end);
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
        if (stats == null || stats.isEmpty()) {
            return Collections.emptyList();
        }
        List<AppUsage> usages = new ArrayList<>(stats.size());
        for (UsageStats s : stats.values()) {
            long foreground = s.getTotalTimeInForeground();
            if (foreground <= 0) {
                continue;
            }
            int launches = android.os.Build.VERSION.SDK_INT >= 29 ? s.getAppLaunchCount() : 0;
            usages.add(new AppUsage(s.getPackageName(), Process.myUserHandle(), foreground, launches));
        }
        Collections.sort(usages, (a, b) -> Long.compare(b.foregroundMillis, a.foregroundMillis));
        return usages;
    }
}
