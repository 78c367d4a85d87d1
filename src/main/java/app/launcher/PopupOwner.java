package app.launcher;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/** Owns a list popup (item options, quick reply): its window, the list it shows, and how many rows it shows at most. */
public class PopupOwner {
    public final Context context;
    public final ListPopupWindow popup;
    public ListView listView;
    public int maxVisible = 6;
    /** The layout transition of the screen the popup is shown over; a popup waits until it has run. */
    public LayoutTransition popupTransition;

    public PopupOwner(Context context) {
        this.context = context;
        this.popup = new ListPopupWindow(context);
    }

    public Context getContext() {
        return context;
    }

    /** Re-lays out the popup after its content changed (only while it is showing). */
    public void updatePopup() {
        if (popup.isShowing()) {
            popup.show();
            listView = popup.getListView();
        }
    }
}
