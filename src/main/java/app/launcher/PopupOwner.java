package app.launcher;

import android.content.Context;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/** Owns a list popup (item options, quick reply): its window, the list it shows, and how many rows it shows at most. */
public class PopupOwner {
    public final Context context;
    public final ListPopupWindow popup;
    public ListView listView;
    public int maxVisible = 6;
    /** The transition the popup enters with, when one is set. */
    public Object popupTransition;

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
