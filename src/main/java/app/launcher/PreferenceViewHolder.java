package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of a preference row: icon, title, summary, the widget (check box, seek bar) and extra text. */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView summaryView;
    public final View extraView;
    public final View checkBox;
    public final View seekBarContainer;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(android.R.id.icon);
        this.titleView = itemView.findViewById(android.R.id.title);
        this.summaryView = itemView.findViewById(android.R.id.summary);
        this.extraView = itemView.findViewById(android.R.id.text2);
        this.checkBox = itemView.findViewById(android.R.id.checkbox);
        this.seekBarContainer = itemView.findViewById(android.R.id.widget_frame);
    }
}
