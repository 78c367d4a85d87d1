package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads an icon: a widget's (its provider's icon at the screen's density, badged for a work profile), meant to run on
 * the IO dispatcher (WidgetItem.fetchIcon), or the icon of the item whose options a sheet shows, into the sheet's
 * icon view.
 */
public final class IconLoadTask implements Function2<Object, Object, Object> {
    public final WidgetItem item;
    public final Context context;
    public final ImageView target;
    public final AppOptionsFragment sheet;

    public IconLoadTask(WidgetItem item, Context context, Continuation continuation) {
        this.item = item;
        this.context = context;
        this.target = null;
        this.sheet = null;
    }

    public IconLoadTask(ImageView target, AppOptionsFragment sheet, Continuation continuation) {
        this.item = null;
        this.context = target.getContext();
        this.target = target;
        this.sheet = sheet;
    }

    /** The widget's icon, or null when its provider has none. */
    public Drawable load() {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        Drawable icon = item.providerInfo.loadIcon(context, density);
        if (icon == null) {
            return null;
        }
        UserHandle profile = item.providerInfo.getProfile();
        return profile != null ? context.getPackageManager().getUserBadgedIcon(icon, profile) : icon;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (sheet != null) {
            return new DrawableLoader3(target, sheet).loadIcon((Continuation) continuation);
        }
        return load();
    }
}
