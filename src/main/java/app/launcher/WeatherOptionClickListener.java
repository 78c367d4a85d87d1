package app.launcher;

import android.view.View;

/** The weather settings sheet's rows: the location row (0) asks for the weather's location, the units row (1) for its units. */
public final class WeatherOptionClickListener implements View.OnClickListener {
    public final LocationWeatherSource source;
    public final int row;

    public WeatherOptionClickListener(LocationWeatherSource source, int row) {
        this.source = source;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (row == 0) {
            source.chooseLocation(view);
        } else {
            source.chooseUnits();
        }
    }
}
