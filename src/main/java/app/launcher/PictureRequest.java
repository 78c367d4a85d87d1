package app.launcher;

import android.content.Context;
import android.widget.ImageView;

/** One picture to load: where from, the view it goes into, its memory cache keys and who is told how it went. */
public final class PictureRequest {
    public final Context context;
    public final String url;
    public final ImageView target;
    /** The memory cache key of the picture shown until this one loaded (the thumbnail), or null. */
    public final CacheKey placeholderKey;
    public final CacheKey key;
    public final String cacheId;
    public final ChangelogCallbacks callback;
    public volatile boolean cancelled;

    public PictureRequest(Context context, String url, ImageView target, CacheKey placeholderKey, CacheKey key,
                          String cacheId, ChangelogCallbacks callback) {
        this.context = context;
        this.url = url;
        this.target = target;
        this.placeholderKey = placeholderKey;
        this.key = key;
        this.cacheId = cacheId;
        this.callback = callback;
    }

    /** The text the picture is cached under. */
    public String memoryKey() {
        if (cacheId != null) return cacheId;
        if (key != null && key.key != null) return key.key;
        return url;
    }

    public void cancel() {
        cancelled = true;
    }
}
