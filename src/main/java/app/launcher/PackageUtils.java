package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Package manager queries. */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * The activities that handle the intent; mask bit 2 leaves out defaultOnly (true unless given), bit 4 leaves
     * out matchAll (false unless given).
     */
    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent, boolean defaultOnly,
                                                    boolean matchAll, int mask) {
        boolean onlyDefault = (mask & 2) != 0 || defaultOnly;
        boolean all = (mask & 4) == 0 && matchAll;
        int flags = (onlyDefault ? PackageManager.MATCH_DEFAULT_ONLY : 0) | (all ? PackageManager.MATCH_ALL : 0);
        return packageManager.queryIntentActivities(intent, flags);
    }
}
