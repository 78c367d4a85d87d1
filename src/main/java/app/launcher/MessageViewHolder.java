package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of one message row of a conversation: sender icon, sender name and text. */
public final class MessageViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView text;

    public MessageViewHolder(View view) {
        this.icon = view.findViewById(R.id.icon_image_view);
        this.title = view.findViewById(R.id.header_text_view);
        this.text = view.findViewById(R.id.content_text_view);
    }
}
