package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Finds the apps that handle well-known intents and marks them with category flags (package to flags). */
public class IntentMapBuilder {
    public final PackageManager packageManager;

    public IntentMapBuilder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The packages of the activities that handle the intent. */
    public ArrayList<String> resolvePackages(Intent intent) {
        List<ResolveInfo> infos = ApiLevel.supportsFlagsApi
                ? packageManager.queryIntentActivities(intent, ResolveFlags.none())
                : packageManager.queryIntentActivities(intent, 0);
        ArrayList<String> packages = new ArrayList<>();
        for (ResolveInfo info : infos) {
            if (info.activityInfo != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return packages;
    }

    /** Adds the flag to each package's flags. */
    @SuppressWarnings("unchecked")
    public static void put(IntentMapBuilder builder, Map map, long flag, Collection packages) {
        for (Object pkg : packages) {
            Long flags = (Long) map.get(pkg);
            map.put(pkg, (flags == null ? 0L : flags) | flag);
        }
    }

    /** The launcher intent of a category's apps (ACTION_MAIN with the category). */
    public static Intent categoryIntent(IntentMapBuilder builder, String category) {
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }
}
