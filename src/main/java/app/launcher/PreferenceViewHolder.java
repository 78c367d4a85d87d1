package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * The views of a preference row: icon (and its frame), title, summary, the badge next to the title, and the widget in
 * the widget frame (the switch, or the seek bar's place).
 */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final View iconFrame;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView summaryView;
    public final View extraView;
    public final View checkBox;
    public final View seekBarContainer;
    /** The preference bound to the row now. */
    public BasePreference boundPreference;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        this.iconFrame = itemView.findViewById(R.id.map_icon_frame);
        this.icon = itemView.findViewById(android.R.id.icon);
        this.titleView = itemView.findViewById(android.R.id.title);
        this.summaryView = itemView.findViewById(android.R.id.summary);
        this.extraView = itemView.findViewById(R.id.map_badge);
        this.checkBox = itemView.findViewById(android.R.id.checkbox);
        ViewGroup widgetFrame = itemView.findViewById(R.id.map_widget_frame);
        this.seekBarContainer = widgetFrame != null && widgetFrame.getChildCount() > 0 ? widgetFrame.getChildAt(0) : null;
    }
}
