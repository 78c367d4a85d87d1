package app.launcher;

import android.graphics.drawable.Drawable;

/** One entry of the weather forecast: its time, icon and description, and whether it is shown. */
public final class ForecastItem implements PromotionState {
    public final long timeMillis;
    public final CharSequence time;
    public final Drawable icon;
    public final CharSequence description;
    public final boolean visible;

    public ForecastItem(long timeMillis, CharSequence time, Drawable icon, CharSequence description, boolean visible) {
        this.timeMillis = timeMillis;
        this.time = time;
        this.icon = icon;
        this.description = description;
        this.visible = visible;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(timeMillis, ((ForecastItem) other).timeMillis);
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ForecastItem && ((ForecastItem) other).timeMillis == timeMillis;
    }

    @Override
    public boolean isSameContent(Object other) {
        if (!(other instanceof ForecastItem)) {
            return false;
        }
        ForecastItem item = (ForecastItem) other;
        return java.util.Objects.equals(item.time, time) && java.util.Objects.equals(item.description, description)
                && item.visible == visible && item.icon == icon;
    }
}
