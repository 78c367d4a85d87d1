package app.launcher;

/** A launch stored with its time: which channel (item) and when. */
public final class TimedKey {
    public final int channelId;
    public final long timestamp;

    public TimedKey(int channelId, long timestamp) {
        this.channelId = channelId;
        this.timestamp = timestamp;
    }
}
