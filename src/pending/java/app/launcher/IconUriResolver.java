/*
 * Builds drawables for shortcut-style entries. resolveIcon tries the given URI first: content URIs
 * are decoded as bitmaps, and android.resource URIs go through loadIconFromUri. A failed or empty
 * load falls back to a letter icon coloured from the App table through getIconColor, and then to a
 * default link icon. createTintedIcon and getIconForType tint bundled or loaded drawables with the
 * stored colour, adjusted against the shortcut background colour.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

public final class IconUriResolver {

    public static final PlaceholderTwo Companion = new PlaceholderTwo();

    public final Database database;
    public final ProfileProvider userManager;
    public final Context context;

    public IconUriResolver(Context context, Database database, ProfileProvider userManager) {
        this.context = context;
        this.database = database;
        this.userManager = userManager;
    }

    /**
     * A missing authority returns null, and every other unusable URI throws
     * IllegalArgumentException. One path segment is read as a numeric resource id. Two segments
     * are read as type and name, looked up first in the authority's package and then in the system
     * "android" package.
     */
    public static Drawable loadIconFromUri(Context context, Uri uri) {
        String authority;
        authority = uri.getAuthority();
        if (authority == null) {
            return null;
        }
        // Resolve resources from the package that owns the URI.
        if (!ObjectUtils.areEqual(authority, context.getPackageName())) {
            try {
                context = context.createPackageContext(authority, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // This branch runs only when areEqual found the authority differs from this
                // package. The error is rethrown unless stringsEqual still matches them, in which
                // case the original context is kept.
                if (!BlankCheck.stringsEqual(authority, context.getPackageName(), false)) {
                    throw new IllegalArgumentException("Failed to obtain context or unrecognized Uri format for: "
                            + uri, e);
                }
            }
        }
        int resId;
        int size = uri.getPathSegments().size();
        if (size == 1) {
            List<String> pathSegments = uri.getPathSegments();
            try {
                resId = Integer.parseInt(pathSegments.get(0));
            } catch (NumberFormatException e2) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e2);
            }
        } else if (size == 2) {
            List<String> pathSegments = uri.getPathSegments();
            String packageName = uri.getAuthority();
            String s = pathSegments.get(0);
            String s1 = pathSegments.get(1);
            resId = context.getResources().getIdentifier(s1, s, packageName);
            if (resId == 0) {
                // getIdentifier returns 0 when nothing matches, so 0 from both lookups means the
                // resource does not exist.
                resId = Resources.getSystem().getIdentifier(s1, s, "android");
                if (resId == 0) {
                    throw new IllegalArgumentException("Failed to find resource id for: " + uri);
                }
            }
        } else {
            throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
        }

        return PackageDrawables.getDrawable(context, resId);
    }

    /**
     * Returns the icon_color of the first App row matching the package and the current profile
     * serial. The result is null for a null package, no row, a NULL column or a stored 0.
     */
    public final Integer getIconColor(String str) {
        if (str == null) return null;

        AppDao appDao = database.appDao();
        // userManager must be a ProfileManager, or this cast throws ClassCastException.
        long userSerial = ((ProfileManager) userManager).ownSerial;
        SqlQuery query = SqlQuery.acquire(2,
                "\n        SELECT icon_color FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        LIMIT 1\n        ");
        query.bindString(1, str);
        query.bindLong(2, userSerial);
        SqlDatabase db = appDao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(db, query, false);
        Integer iconColor;
        // The finally block closes the cursor and releases the query even if reading the row
        // throws.
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                iconColor = cursor.getInt(0);
            } else {
                iconColor = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // A stored color of 0 means no color.
        return (iconColor != null && iconColor == 0) ? null : iconColor;
    }

    /**
     * Maps "email", "call" and "sms" to bundled drawables, using absolutePath as the package name
     * for the colour lookup. Any other type throws SwitchCaseException, and a null type throws
     * NullPointerException from the String switch.
     */
    public final TintedIconDrawable getIconForType(String type, String absolutePath) {
        switch (type) {
            case "email":
                return createTintedIcon(VectorDrawables.getDrawable(context, R.drawable.ic_unthemed_email), absolutePath);

            case "call":
                return createTintedIcon(VectorDrawables.getDrawable(context, R.drawable.ic_unthemed_calling), absolutePath);

            case "sms":
                return createTintedIcon(VectorDrawables.getDrawable(context, R.drawable.ic_ip_cat_text_messaging), absolutePath);
        }

        throw new SwitchCaseException(type);
    }

    /**
     * The lookup order is URI image, then a letter from type, then the default link icon. A null
     * uri skips straight to the fallbacks.
     */
    public Drawable resolveIcon(Uri uri, String type, String packageName) {
        ColorFilter2.getColor(context, R.color.sesame_shortcut_background_color);

        Drawable jpegIcon = null;

        if (uri != null) {
            try {
                String scheme = uri.getScheme();
                if (scheme != null) {
                    switch (scheme) {
                        case "content":
                            // A null bitmap leaves jpegIcon null, so the fallbacks apply.
                            Bitmap thumbnail = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                            if (thumbnail != null) {
                                jpegIcon = new BitmapIconDrawable(thumbnail);
                            }
                            break;

                        case "android.resource":
                            Drawable uriIcon = loadIconFromUri(context, uri);
                            if (uriIcon == null) break;

                            // Setting commonIcon=true tints the icon with the app colour.
                            // Otherwise the drawable is kept untinted and wrapped in an
                            // AlphaDrawable with a fixed factor.
                            if (uri.getBooleanQueryParameter("commonIcon", false)) {
                                jpegIcon = createTintedIcon(uriIcon, packageName);
                            } else {
                                jpegIcon = new AlphaDrawable(uriIcon, 0.916667f);
                            }
                    }
                }
            } catch (Exception | OutOfMemoryError ignored) {
                // Fall back to a generated icon below.
            }
        }

        if (jpegIcon != null) {
            return jpegIcon;
        }

        // When firstLetter gives null, the default icon is returned instead.
        Character c = Letters.firstLetter(type);
        if (c != null) {
            Integer textColor = getIconColor(packageName);
            // The stored app colour, or the default foreground colour, becomes the background.
            // ContrastColor derives the text colour from it.
            int textColorResolved = (textColor != null) ? textColor : ColorFilter2.getColor(context, R.color.sesame_shortcut_foreground_color);
            ContrastColor contrast = new ContrastColor(textColorResolved);
            return new TextIconDrawable(c.toString(),  new FgBgColors(contrast.foregroundColor(), textColorResolved),  null, false, 60);
        }

        // Return the default icon.
        return new TintedIconDrawable(VectorDrawables.getDrawable(context, R.drawable.ic_unthemed_link_diagonal), new FgBgColors(ColorFilter2.getColor(context, R.color.sesame_shortcut_foreground_color), ColorFilter2.getColor(context, R.color.sesame_shortcut_background_color)), 0.0f, null, 12);
    }


    /**
     * mutate() stops this drawable's tint from changing other drawables that share its constant
     * state.
     */
    public final TintedIconDrawable createTintedIcon(Drawable drawable, String packageName) {
        drawable = Analytics2.wrap(drawable).mutate();

        Integer colorNullable = getIconColor(packageName);

        int shortcutForeground;
        if (colorNullable != null) {
            shortcutForeground = colorNullable;
        } else {
            shortcutForeground = ColorFilter2.getColor(context, R.color.sesame_shortcut_foreground_color);
        }

        int shortcutBackground = ColorFilter2.getColor(context, R.color.sesame_shortcut_background_color);
        // The foreground is replaced by findThresholdIndex's result computed from both colours, so
        // the stored colour is not always used as-is.
        shortcutForeground = AppUtils.findThresholdIndex(shortcutForeground, shortcutBackground, true, 2.0);
        FgBgColors color = new FgBgColors(shortcutForeground, shortcutBackground);

        return new TintedIconDrawable(drawable, color, 0.0f, null, 12);
    }
}
