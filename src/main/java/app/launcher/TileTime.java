package app.launcher;

/** TileTime. */
public class TileTime {
    public long now;
    // app/launcher/CalendarTileAdapter.java:80  this.nowTime = new TileTime(now);
    public TileTime(long now) {
        this.now = now;
    }
}
