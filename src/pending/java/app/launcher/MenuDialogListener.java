/*
 * Connects a menu dialog to the menu host it presents. It forwards item clicks to the host,
 * reports dismissal to the controller, and refreshes the dialog when the menu changes. A completed
 * Menu or Back key press closes the menu and dismisses the dialog, while other keys go to the
 * host's shortcut handling. All three fields must be set before the dialog delivers events,
 * because onClick, onDismiss and onKey dereference them without null checks.
 */
package app.launcher;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public MenuController controller;
    public MenuDialog dialogHost;
    public MenuHost menuHost;

    @Override // app.launcher.MenuCallback
    public final void onMenuChanged(MenuHost menuHost, boolean z) {
        // The dialog refreshes whenever the flag is set, or when the change concerns this
        // listener's own host; a missing dialog is skipped.
        if (z || menuHost == this.menuHost) {
            MenuDialog menuHost2 = this.dialogHost;
            if (menuHost2 != null) {
                menuHost2.refresh();
            }
        }
    }

    @Override // app.launcher.MenuCallback
    public final boolean isSuppressed(MenuHost menuHost) {
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuController menuController = this.controller;
        // The controller's adapter is created on first use and stored on the controller, so later
        // clicks reuse it.
        if (menuController.adapter == null) {
            menuController.adapter = new MenuAdapter(menuController);
        }
        MenuItemRef item = menuController.adapter.getItem(i);
        this.menuHost.select(item, null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissal is reported to the controller as a change for this host, with the flag set.
        this.controller.onMenuChanged(this.menuHost, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuHost menuHost = this.menuHost;
        // Key codes 82 and 4 are the platform's Menu and Back keys.
        if (i == 82 || i == 4) {
            // A first, non-repeated down event (action 0) starts tracking in the decor view's
            // dispatcher state and is consumed. The menu closes only on the matching up event
            // (action 1) that was tracked and not canceled, so a press that began before the
            // dialog does not close it.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = dialogHost.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = dialogHost.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            menuHost.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Everything not consumed above ends up here, including repeated downs, untracked ups, and
        // Menu or Back events when the window, decor view or dispatcher state is missing.
        return menuHost.performShortcut(i, keyEvent, 0);
    }
}
