package app.launcher;

public class TileTime {
    public long now;
    public TileTime(long now) {
        this.now = now;
    }
}
