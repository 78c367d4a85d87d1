package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row that previews a notification under an app's label. */
public class NotificationPreviewHolder extends SettingsItemViewHolder {
    public final boolean inPopup;
    public final boolean showAppName;
    public final TextView contentText;

    public NotificationPreviewHolder(ViewBinder binder, View view, boolean inPopup, DisplayMode displayMode, boolean showAppName, int mask) {
        super(binder, view, displayMode, true, (mask & 16) != 0);
        this.inPopup = inPopup;
        this.showAppName = (mask & 32) != 0 || showAppName;
        this.contentText = view.findViewById(R.id.content_text_view);
    }
}
