package app.launcher;

/** The day of a time, as the calendar tiles' adapter and buttons name it (a {@link TileKey} that keeps the time). */
public class TileTime extends TileKey {
    public final long now;

    public TileTime(long now) {
        super(now);
        this.now = now;
    }
}
