package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads a widget's icon (its provider's icon at the screen's density, badged for a work profile), meant to run on
 * the IO dispatcher (WidgetItem.fetchIcon).
 */
public final class IconLoadTask implements Function2<Object, Object, Object> {
    public final WidgetItem item;
    public final Context context;

    public IconLoadTask(WidgetItem item, Context context, Continuation continuation) {
        this.item = item;
        this.context = context;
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
        return load();
    }
}
