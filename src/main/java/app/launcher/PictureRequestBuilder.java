package app.launcher;

import android.content.Context;
import android.widget.ImageView;

/** Builds a PictureRequest: the address, the target view, the cache keys and the callbacks. */
public final class PictureRequestBuilder {
    public final Context context;
    public String url;
    public ImageView target;
    public CacheKey thumbKey;
    public CacheKey key;
    public String cacheId;
    public ChangelogCallbacks callback;

    public PictureRequestBuilder(Context context) {
        this.context = context;
    }

    public PictureRequestBuilder into(ImageView view) {
        this.target = view;
        return this;
    }

    public PictureRequest build() {
        if (url == null) {
            throw new IllegalStateException("A picture request needs an address");
        }
        return new PictureRequest(context, url, target, thumbKey, key, cacheId, callback);
    }
}
