/*
 * Looks up the header text, content text and icon views inside one item view once, keeping them
 * with the position given at construction.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ItemViewHolder4 {
    public final View itemView;
    public final int position;
    public final TextView headerTextView;
    public final TextView contentTextView;
    public final ImageView iconImageView;

    /**
     * A lookup yields null if the id is absent, and position never changes after construction.
     */
    public ItemViewHolder4(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
        this.headerTextView = (TextView) this.itemView.findViewById(R.id.header_text_view);
        this.contentTextView = (TextView) this.itemView.findViewById(R.id.content_text_view);
        this.iconImageView = (ImageView) this.itemView.findViewById(R.id.icon_image_view);
    }
}
