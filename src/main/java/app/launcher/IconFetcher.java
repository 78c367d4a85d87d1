package app.launcher;

import java.util.Arrays;

/** NamedValue's companion: the keys icons are cached and seeded by (a package name and the value that tells the item apart). */
public class IconFetcher {

    /** The value that tells a request's icon apart: its package, class, user serial and kind. */
    public static Object resolveValue(IconRequest request) {
        return Arrays.asList(request.packageName, request.className, request.serial, request.kind);
    }

    public static Object fetchValue(IconRequest request) {
        return resolveValue(request);
    }

    public static Object fetch(IconRequest request) {
        return resolveValue(request);
    }

    /** The value that tells a launcher item's icon apart: the item's key. */
    public static Object fetch(LauncherItem item) {
        return keyOf(item).value;
    }

    /** The key of a launcher item's icon: its package, and the item's key. */
    public static NamedValue keyOf(LauncherItem item) {
        return new NamedValue(item.host.packageName, item.itemKey);
    }
}
