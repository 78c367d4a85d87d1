package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of a notification row: title, time, two text lines, the app icon, the big picture, messages and action chips. */
public class NotificationViewHolder {
    public final View root;
    public final TextView title;
    public final TextView time;
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon;
    public final ImageView imageView;
    public final ViewGroup messagesContainer;
    public final ViewGroup chipContainer;

    public NotificationViewHolder(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.header_text_view);
        this.time = root.findViewById(R.id.time_text_view);
        this.text1 = root.findViewById(R.id.content_text_view);
        this.text2 = root.findViewById(R.id.description_text_view);
        this.icon = root.findViewById(R.id.icon_image_view);
        this.imageView = root.findViewById(R.id.small_image_view);
        this.messagesContainer = root.findViewById(R.id.content_wrapper);
        this.chipContainer = root.findViewById(R.id.content_view_container);
    }
}
