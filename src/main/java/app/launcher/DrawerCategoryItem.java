package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;

/**
 * A fixed item of the app drawer's launcher section (item kind 6, by id: 20 the screen lock, shown while the
 * accessibility service runs; 21 the launcher's settings; 24 its wallpapers): clicking one opens the launcher.
 */
public final class DrawerCategoryItem extends ItemInfoPage implements CategoryRequest {
    public static final int LOCK_SCREEN = 20;
    public static final int SETTINGS = 21;
    public static final int WALLPAPERS = 24;

    public final int id;

    public DrawerCategoryItem(int id, ServiceKey2 source) {
        // defaults: the launcher's own host (256), the label and the icon from resources (4, 16), not selected (128)
        super(source.dependencies, R.string.niagara_launcher, null, iconOf(id), null,
                (QuadFunction) (item, view, callback, bundle) -> openLauncher(((LauncherItem) item).appContext),
                id, false, null, 256 | 4 | 16 | 128);
        this.id = id;
    }

    static int iconOf(int id) {
        switch (id) {
            case LOCK_SCREEN:
                return R.drawable.ic_ip_act_lock;
            case WALLPAPERS:
                return R.drawable.ic_ip_act_wallpaper;
            default:
                return R.drawable.ic_ip_act_settings;
        }
    }

    /** Starts the launcher's own activity (its home with the settings). */
    static Object openLauncher(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
        }
        ActivityLauncher.startActivitySafely(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
        return kotlin.Unit.INSTANCE;
    }

    /** The item is made anew on each look-up: never a locked cached copy. */
    @Override
    public int getFromCacheLocked() {
        return 0;
    }
}
