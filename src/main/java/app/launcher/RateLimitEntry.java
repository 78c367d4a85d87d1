package app.launcher;

/** A rate limit's record of one key: the hits it still allows and when the record expires (elapsed realtime). */
public final class RateLimitEntry {
    public int remaining;
    public final long expiresAt;
    public final Object key;

    public RateLimitEntry(int remaining, long expiresAt, Object key) {
        this.remaining = remaining;
        this.expiresAt = expiresAt;
        this.key = key;
    }
}
