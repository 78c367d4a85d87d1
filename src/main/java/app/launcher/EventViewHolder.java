package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * The day header row of the calendar tiles (calendar_tile_header): the day's date, its header and the weather
 * forecast of that day with its icon; a tap opens the calendar app on that day.
 */
public class EventViewHolder extends RecyclerView.ViewHolder implements ItemAdapter.Binder {
    public CalendarTileAdapter adapter;
    public View view;
    public final TextView dateView;
    public final TextView headerView;
    public final TextView forecastView;
    public final ImageView iconView;

    public EventViewHolder(CalendarTileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
        this.dateView = view.findViewById(R.id.date);
        this.headerView = view.findViewById(R.id.header_text_view);
        this.forecastView = view.findViewById(R.id.content_text_view);
        this.iconView = view.findViewById(R.id.icon_image_view);
        adapter.attachClickHandler(this, view, new LauncherLambda(2, adapter));
    }

    @Override
    public void bind(Object item) {
        if (!(item instanceof WeatherHeaderItem)) {
            return;
        }
        WeatherHeaderItem header = (WeatherHeaderItem) item;
        setText(dateView, header.dateText);
        setText(headerView, header.headerText);
        setText(forecastView, header.forecastText);
        if (iconView != null) {
            iconView.setImageDrawable(header.icon);
            iconView.setVisibility(header.icon != null ? View.VISIBLE : View.GONE);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        boolean empty = text == null || text.length() == 0;
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
