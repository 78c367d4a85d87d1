package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Rows of settings pages and dialogs (the positional forms: the int mask marks the arguments left at their default). */
public final class LauncherHelpers {
    private LauncherHelpers() {
    }

    public static void addHeader(Object builder, CharSequence title) {
        DialogRows.add(builder, DialogHost.Kind.SECTION, title, null, null);
    }

    public static void addText(Object builder, CharSequence text, boolean selectable, boolean html, int mask) {
        DialogRows.add(builder, DialogHost.Kind.MESSAGE, text, null, null);
    }

    /** (builder, key, title, subtitle, id, action, enabled, selected, mask). */
    public static void addItem(Object builder, Object key, CharSequence title, CharSequence subtitle, Object id,
                               Object action, boolean enabled, boolean selected, int mask) {
        DialogRows.add(builder, DialogHost.Kind.OPTION, title, key, action);
    }

    /** (builder, key, title, subtitle, icon, action, selected, enabled, extra, mask). */
    public static void addRadioItem(Object builder, Object key, CharSequence title, CharSequence subtitle, Object icon,
                                    Object action, boolean selected, boolean enabled, Object extra, int mask) {
        DialogRows.add(builder, DialogHost.Kind.OPTION, title, key, action != null ? action : extra);
    }

    /** (builder, key, title, subtitle, icon, action, checked, enabled, mask). */
    public static void addToggleItem(Object builder, Object key, CharSequence title, CharSequence subtitle, Object icon,
                                     Object action, boolean checked, boolean enabled, int mask) {
        if (builder instanceof DialogBuilder) {
            // the key is what the dialog's answer lists while the switch is on
            DialogHelper2.addSwitch((DialogBuilder) builder, key, title, subtitle, icon, action, checked, enabled, mask);
            return;
        }
        DialogRows.add(builder, DialogHost.Kind.TOGGLE, title, checked, action);
    }

    public static void addButton(Object builder, CharSequence text, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.BUTTON, text, null, action);
    }

    public static void setMessage(Object builder, CharSequence message, boolean selectable, boolean html, int mask) {
        DialogRows.add(builder, DialogHost.Kind.MESSAGE, message, null, null);
    }

    public static void setPositiveButton(Object builder, CharSequence text, Object icon, boolean dismiss, boolean enabled,
                                         boolean destructive, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.POSITIVE, text, icon, action);
    }

    public static void setNegativeButton(Object builder, CharSequence text, Object action, int mask) {
        DialogRows.add(builder, DialogHost.Kind.NEGATIVE, text, null, action);
    }

    /** The installed package's info (for refreshing an item), or null when it is not installed. */
    public static PackageInfo loadParams(Object source, String packageName) {
        PackageManager pm = source instanceof PackageManager ? (PackageManager) source
                : source instanceof Context ? ((Context) source).getPackageManager() : null;
        return pm == null ? null : CompanionHelper.getPackageInfo(pm, packageName);
    }
}
