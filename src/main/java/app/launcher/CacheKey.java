package app.launcher;

import java.util.Objects;

/**
 * Equality and hash use only key, so settings and target never affect cache matching.
 */
public final class CacheKey {
    public final CacheSettings settings;
    public final PerformanceRespectMode target;

    /**
     * Leaves key null, so keys built this way all compare equal to each other.
     */
    public CacheKey(int hashCode, PerformanceRespectMode target) {
        this.target = target;
        int i = DefaultsHolder.DEFAULT_COUNT;
        this.settings = new CacheSettings(hashCode, 0);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        return Objects.equals(key, ((CacheKey) obj).key);
    }

    public final int hashCode() {
        return Objects.hashCode(key);
    }

    /** The text a picture is cached under (a memory cache key made from text), or null. */
    public String key;

    /**
     * The string's hash seeds the settings, and the text itself drives equality.
     */
    public CacheKey(String key) {
        this(key.hashCode(), null);
        this.key = key;
    }
}
