/*
 * Looks up the icon, header and content views of a popup row and sizes the icon for popup display.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ItemViewHolder5 {
    public final ImageView icon;
    public final TextView header;
    public final TextView content;

    public ItemViewHolder5(IconPackRepository pack, View view) {
        icon = view.findViewById(R.id.icon_image_view);
        header = view.findViewById(R.id.header_text_view);
        content = view.findViewById(R.id.content_text_view);
        // The pack must also be a ConfigProvider, or the cast below throws ClassCastException.
        DisplayMode mode = DisplayMode.POPUP;
        ((ConfigProvider) pack).applyIconSize(icon, mode);
    }
}
