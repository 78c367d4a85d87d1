package app.launcher;

import android.view.Window;

/** The window side of an activity's menus: the window they show on, and closing the action menu. */
public final class WindowMenuDelegate {
    public final Window window;
    public MenuModel actionMenu;

    public WindowMenuDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuModel menu) {
        menu.close();
        if (actionMenu == menu) {
            actionMenu = null;
        }
    }
}
