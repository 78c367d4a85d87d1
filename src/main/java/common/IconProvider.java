package common;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/** Loads and caches the icons of launchable activities. */
public final class IconProvider {
    public final Context context;
    private final LauncherApps launcherApps;
    private final LruCache<ComponentKey, Drawable> cache = new LruCache<>(200);

    public IconProvider(Context context) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /** The badged icon of the activity, or the system's default icon. */
    public Drawable getIcon(ComponentKey key) {
        Drawable cached = cache.get(key);
        if (cached != null) return cached;
        Drawable icon = null;
        try {
            LauncherActivityInfo info = launcherApps != null
                    ? launcherApps.resolveActivity(
                        new android.content.Intent(android.content.Intent.ACTION_MAIN)
                            .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                            .setComponent(key.componentName), key.user)
                    : null;
            if (info != null) icon = info.getBadgedIcon(0);
        } catch (RuntimeException e) {
            Logging.logger.log("icon of " + key + " failed: " + e);
        }
        if (icon == null) icon = context.getPackageManager().getDefaultActivityIcon();
        cache.put(key, icon);
        return icon;
    }

    public void clear() {
        cache.evictAll();
    }
}
