package app.launcher;

import kotlin.coroutines.Continuation;

/** A custom icon the user picked from an icon pack: the pack's drawable of that name. */
public final class PackageIconSource extends ActionDescriptor {
    /** The icon pack's package (or built-in pack's id) the icon comes from. */
    public final String iconPack;
    /** The pack the launcher had when the icon was picked. */
    public final String launcherPack;
    public final String resourceName;
    public final String packageName;
    public final String className;

    public PackageIconSource(String iconPack, String launcherPack, String resourceName, String packageName, String className) {
        super(iconPack, resourceName, packageName);
        this.iconPack = iconPack;
        this.launcherPack = launcherPack;
        this.resourceName = resourceName;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public Object createItem(Actions actions, Callback callback, int index, NamedValue namedValue, boolean flag, Continuation continuation) {
        BadgeProvider pack = ((IconPackRepository2) actions).getCachedIconPack(iconPack);
        if (pack == null) {
            return null;
        }
        return pack.resolveIcon(resourceName, namedValue, index, callback, flag, continuation);
    }
}
