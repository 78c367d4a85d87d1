/*
 * Lets callers read and set the checked state of a MenuModel item.
 */
package app.launcher;

public interface ItemSelectionCallback {
    boolean isItemChecked(MenuModel user);

    void setItemChecked(MenuModel user, boolean checked);
}
