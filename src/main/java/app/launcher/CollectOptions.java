package app.launcher;

import android.content.ComponentName;

import kotlin.coroutines.Continuation;

/** A custom icon from the dots pack ("~dots~"): a dot in the color of the app the icon is for. */
public final class CollectOptions extends ActionDescriptor {
    public final String packageName;
    public final String iconPack;
    public final String className;

    public CollectOptions(String packageName, String iconPack, String className) {
        super(iconPack, packageName, className);
        this.packageName = packageName;
        this.iconPack = iconPack;
        this.className = className;
    }

    @Override
    public Object createItem(Actions actions, Callback callback, int index, NamedValue namedValue, boolean flag, Continuation continuation) {
        BadgeProvider pack = ((IconPackRepository2) actions).getCachedIconPack(iconPack);
        if (pack == null) {
            return null;
        }
        ComponentUser user = namedValue != null && namedValue.value instanceof ComponentUser ? (ComponentUser) namedValue.value : null;
        ComponentUser target = new ComponentUser(new ComponentName(packageName, className != null ? className : ""), user != null ? user.user : null);
        return pack.fetchPackageIcon(target, callback, index, flag, continuation);
    }
}
