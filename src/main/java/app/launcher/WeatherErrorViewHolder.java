package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The calendar's weather-error tile (calendar_tile_weather_error): a tap runs the tile's callback. */
public class WeatherErrorViewHolder extends RecyclerView.ViewHolder implements ItemAdapter.Binder {
    public final CalendarTileAdapter adapter;
    public final View view;

    public WeatherErrorViewHolder(CalendarTileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void bind(Object item) {
        if (!(item instanceof TileItem)) {
            return;
        }
        Callback callback = ((TileItem) item).getTapCallback();
        view.setOnClickListener(callback == null ? null : clicked -> callback.invoke(clicked));
    }
}
