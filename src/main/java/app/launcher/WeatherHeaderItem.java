/*
 * Builds a calendar-tile header for one moment: date text from the clock controller's date
 * pattern, a formatted header line, and a daily weather summary with a condition icon. The weather
 * part is skipped when the header's key equals the adapter's current time. Identity (equals,
 * hashCode, isItemSame) depends only on the inherited key, while isContentSame compares the three
 * texts.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

public final class WeatherHeaderItem extends TileItem {
    public final long time;
    public final CharSequence dateText;
    public final CharSequence headerText;
    public final StringBuilder forecastText;
    public final Drawable icon;

    @Override
    public final boolean isContentSame(Object other) {
        // An argument that is not a TileItem fails here with a ClassCastException, before the type
        // check.
        TileItem tbta = (TileItem)other;
        if (tbta instanceof WeatherHeaderItem) {
            WeatherHeaderItem qts = (WeatherHeaderItem)tbta;
            CharSequence otherDateText = qts.dateText;
            return ObjectUtils.equals(dateText, otherDateText) && ObjectUtils.equals(headerText, qts.headerText) && ObjectUtils.equals(forecastText, qts.forecastText);
        } else {
            // Content can only be compared between two headers, so null or any other tile type is
            // rejected.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean isItemSame(Object other) {
        TileItem tbta = (TileItem)other;
        // The same entry means the same key. Text changes are left to isContentSame.
        return tbta instanceof WeatherHeaderItem && ObjectUtils.equals(key, tbta.key);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_header;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses only key, which matches hashCode below.
        if (this != other) {
            if (other instanceof WeatherHeaderItem) {
                TileKey otherKey = ((WeatherHeaderItem)other).key;
                if (ObjectUtils.equals(key, otherKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    public WeatherHeaderItem(CalendarTileAdapter adapter, long time, DailyWeatherDataPoint nowDaily) {
        super(time, TileType.HEADER);
        this.time = time;
        // Assumes the adapter's callbacks object is a ClockController that supplies the date
        // pattern.
        String s = ((ClockController)adapter.callbacks).dateFormat;
        Drawable drawable = null;
        dateText = DateFormat.format(s, time);
        headerText = new FontSample(adapter.context, time, true, 8).format();
        // No forecast is shown on the header matching the adapter's current time
        if (nowDaily == null || ObjectUtils.equals(key, adapter.nowTime)) {
            // Clearing the argument sends both skip cases into the else branch, which leaves
            // forecastText and icon null.
            nowDaily = null;
        }
        if (nowDaily != null) {
            WeatherRange range = WeatherFormatter.THUNDERSTORM_RANGE;
            // Units follow the adapter's LocationProvider setting.
            forecastText = WeatherFormatter.formatDailySummary(nowDaily, ((LocationProvider)adapter.proStatus).useMetricUnits());
            WeatherCondition condition = (WeatherCondition)ListUtils.firstOrNull(nowDaily.conditions);
            // Without a first condition the drawable stays null, so icon is null while
            // forecastText is still set.
            if (condition != null) {
                Context context = adapter.context;
                int iconRes = WeatherFormatter.getIconRes(condition);
                Object object = ColorFilter2.value;
                drawable = ContextFiles.getDrawable(context, iconRes);
            }
            icon = drawable;
        } else {
            // Final fields must be assigned on every path, so both are set to null explicitly.
            forecastText = null;
            icon = null;
        }
    }
}
