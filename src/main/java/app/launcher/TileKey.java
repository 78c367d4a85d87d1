package app.launcher;

/** The identity of a calendar-widget tile: its type and its time (two tiles with both equal are the same tile). */
public final class TileKey {
    public final TileType type;
    public final long time;

    public TileKey(TileType type, long time) {
        this.type = type;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileKey)) {
            return false;
        }
        TileKey key = (TileKey) other;
        return time == key.time && type == key.type;
    }

    @Override
    public int hashCode() {
        return 31 * (type != null ? type.hashCode() : 0) + Long.hashCode(time);
    }

    @Override
    public String toString() {
        return "TileKey(type=" + type + ", time=" + time + ")";
    }
}
