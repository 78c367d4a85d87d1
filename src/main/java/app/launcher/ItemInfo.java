/*
 * Read-only view of a launcher item: its labels, package, owning user and enabled state.
 */
package app.launcher;

public interface ItemInfo {

    CharSequence getLabel();
    String getTitle();
    String getPackageName();
    PackageUser getUser(UserSource source);
    boolean isEnabled();
}
