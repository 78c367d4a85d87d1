package app.launcher;

/** An item a pool keeps for reuse, with the time it was put back. */
public final class PooledItem {
    public Object value;
    public long timestamp;
}
