/*
 * Runs a deferred update, chosen by mode, on a popup owner's list. Mode 1 hides the list selection
 * and requests a layout. Any other mode checks that the list is attached, holds more items than it
 * shows, and shows no more than maxVisible; if so, it sets input method mode 2 and refreshes the
 * popup. A null list makes either mode do nothing.
 */
package app.launcher;

import java.util.WeakHashMap;

public final class PopupUpdateTask implements Runnable {
    public final int mode;
    public final PopupOwner owner;

    public PopupUpdateTask(PopupOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                PopupListView listView = this.owner.listView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                PopupListView visibleList = this.owner.listView;
                if (visibleList != null) {
                    WeakHashMap viewCache = ViewCompatCache.cache;
                    // For example, 20 items with 8 children and maxVisible 8 passes, while 8
                    // children with maxVisible 7 does not.
                    if (ViewAttachState.isAttached(visibleList) &&
                            this.owner.listView.getCount() >
                            this.owner.listView.getChildCount() &&
                            this.owner.listView.getChildCount() <=
                            this.owner.maxVisible) {
                        this.owner.popup.setInputMethodMode(2);
                        this.owner.updatePopup();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
