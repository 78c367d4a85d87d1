package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * A column of the calendar's weather strip: its time, icon, label (a time or "now") and description (temperature and
 * precipitation, or a sunrise/sunset mark); the first column of the next day is highlighted (a divider before it).
 * Columns sort by time.
 */
public class WeatherTile implements PromotionState, ItemAdapter.Item {
    public final long time;
    public final Context context;
    public final int iconRes;
    public final Drawable icon;
    public final CharSequence label;
    public final CharSequence description;
    public boolean highlighted;

    public WeatherTile(long time, Context context, int iconRes, CharSequence label, CharSequence description) {
        this.time = time;
        this.context = context;
        this.iconRes = iconRes;
        this.icon = iconRes != 0 ? ContextFiles.getDrawable(context, iconRes) : null;
        this.label = label;
        this.description = description;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(time, ((WeatherTile) other).time);
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof WeatherTile && ((WeatherTile) other).time == time;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.calendar_tile_forecast;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        ((BindableViewHolder) holder).bind(this);
    }
}
