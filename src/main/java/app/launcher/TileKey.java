package app.launcher;

import java.util.Calendar;

/**
 * The day a calendar tile belongs to (the start of that day in the device's time zone): the tiles of one day sort
 * together, and one day has one header. The end of time ({@code Long.MAX_VALUE}) is a day after every other.
 */
public class TileKey {
    public final long day;

    public TileKey(long time) {
        if (time == Long.MAX_VALUE) {
            this.day = time;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            DialogHelper2.setStartOfDay(calendar);
            this.day = calendar.getTimeInMillis();
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TileKey && day == ((TileKey) other).day;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(day);
    }

    @Override
    public String toString() {
        return "TileKey(day=" + day + ")";
    }
}
