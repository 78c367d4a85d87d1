/*
 * Bundles a popup, its menu model and a position into one immutable value.
 */
package app.launcher;

public final class LaunchItem {
    public final MenuPopup popup;
    public final MenuModel menu;
    public final int position;

    public LaunchItem(MenuPopup popup, MenuModel menu, int i) {
        this.popup = popup;
        this.menu = menu;
        this.position = i;
    }
}
