package app.launcher;

/** The settings a cache key carries: its hash and the size limit (0: the default). */
public final class CacheSettings {
    public final int hash;
    public final int maxSize;

    public CacheSettings(int hash, int maxSize) {
        this.hash = hash;
        this.maxSize = maxSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheSettings && ((CacheSettings) other).hash == hash && ((CacheSettings) other).maxSize == maxSize;
    }

    @Override
    public int hashCode() {
        return 31 * hash + maxSize;
    }
}
