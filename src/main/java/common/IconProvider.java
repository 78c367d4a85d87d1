package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.util.Set;

import app.launcher.AdaptiveIconShapePrefs;
import app.launcher.ShapeChangeListener;
import app.launcher.ActionDescriptor;
import app.launcher.ColorItem;
import app.launcher.PackageChangeListener;
import app.launcher.BadgeProvider;
import app.launcher.BitmapBackedDrawable;
import app.launcher.ComponentUser;
import app.launcher.ConfigProvider;
import app.launcher.CustomIconDaoImpl;
import app.launcher.CustomIconEntity;
import app.launcher.IconLoader;
import app.launcher.IconPackRepository2;
import dralalio.launcher.savesystem.Database;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Loads and caches the icons of launchable activities, drawn by the icon loader in the icon shape: the custom icon chosen
 * for the app, else the icon pack's icon when one is applied, else the activity's own (other than adaptive icons
 * reshaped only when the shape settings say so).
 */
public final class IconProvider implements SharedPreferences.OnSharedPreferenceChangeListener, ShapeChangeListener,
        PackageChangeListener {
    private static final String KEY_ICON_PACK_PACKAGE = "dralalio.launcher.key.ICON_PACK_PACKAGE";

    public final Context context;
    private final LauncherApps launcherApps;
    private final AppListRepository appRepository;
    private final IconPackRepository2 iconPacks;
    private final ConfigProvider iconSizes;
    private final CustomIconDaoImpl customIcons;
    private final AdaptiveIconShapePrefs shapes;
    private final LruCache<ComponentKey, Drawable> cache = new LruCache<>(200);

    public IconProvider(Context context, SharedPreferences preferences, AppListRepository appRepository,
                        IconPackRepository2 iconPacks, ConfigProvider iconSizes, Database database,
                        AdaptiveIconShapePrefs shapes) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.appRepository = appRepository;
        this.iconPacks = iconPacks;
        this.iconSizes = iconSizes;
        this.customIcons = (CustomIconDaoImpl) database.customIconDao();
        this.shapes = shapes;
        shapes.changeListener = this;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** The icon the lists show for the activity. */
    public Drawable getIcon(ComponentKey key) {
        Drawable cached = cache.get(key);
        if (cached != null) return cached;
        Drawable ownIcon = getOwnIcon(key);
        Drawable icon = ownIcon;
        BadgeProvider iconPack = iconPacks.getIconPack();
        IconLoader iconLoader = (IconLoader) iconSizes.getIconGrid();
        CustomIconEntity customIcon = customIcons.findEntity(key.componentName.getPackageName(), key.componentName.getClassName());
        ActionDescriptor action = customIcon != null ? iconLoader.resolveRequest(customIcon) : null;
        ComponentUser activity = new ComponentUser(key.componentName, key.user);
        try {
            Bitmap shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    iconLoader.loadFallbackIcon(activity, () -> ownIcon, iconPack, action, shapes.reshapeNonAdaptiveIcons, false, continuation));
            if (shown != null) icon = new BitmapBackedDrawable(shown);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Logging.logger.log("icon of " + key + " failed: " + e);
        }
        cache.put(key, icon);
        return icon;
    }

    /** The activity's own badged icon, or the system's default icon. */
    private Drawable getOwnIcon(ComponentKey key) {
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
        return icon != null ? icon : context.getPackageManager().getDefaultActivityIcon();
    }

    public void clear() {
        cache.evictAll();
    }

    /** The icon shape changed: the lists show the apps' icons in the new shape. */
    @Override
    public void onShapeChanged() {
        clear();
        appRepository.notifyIconsChanged();
    }

    /** Apps of the item store were changed (another custom icon): the lists show them with their icons anew. */
    @Override
    public void onPackagesChanged(Set added, Set updated, Set removed) {
        boolean appsChanged = false;
        for (Object item : updated) {
            if (item instanceof ColorItem) {
                cache.remove(((ColorItem) item).appKey());
                appsChanged = true;
            }
        }
        if (appsChanged) appRepository.notifyIconsChanged();
    }

    /** Another icon pack was applied: the lists show the apps with its icons. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (KEY_ICON_PACK_PACKAGE.equals(key)) {
            clear();
            appRepository.notifyIconsChanged();
        }
    }
}
