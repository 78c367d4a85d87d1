package app.launcher;

import android.content.Intent;
import android.view.View;

/** A long press on a quick reply popup's header; 1: opens the group's notification settings and closes the popup. */
public final class HeaderLongClickListener implements View.OnLongClickListener {
    public final QuickReplyPopup popup;
    public final int mode;
    public final PopupGroup group;

    public HeaderLongClickListener(QuickReplyPopup popup, int mode, PopupGroup group) {
        this.popup = popup;
        this.mode = mode;
        this.group = group;
    }

    @Override
    public boolean onLongClick(View view) {
        if (mode != 1) {
            return false;
        }
        Intent settings = group.getSettingsIntent();
        if (settings == null) {
            return false;
        }
        view.getContext().startActivity(new Intent(settings).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        popup.dismiss();
        return true;
    }
}
