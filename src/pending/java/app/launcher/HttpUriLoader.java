/*
 * Model loader that accepts only Uri models with an http or https scheme and builds an HttpFetcher
 * from the URI string, load key, lazy width and height, and cache flag; any other scheme returns
 * null.
 */
package app.launcher;

import android.net.Uri;

public final class HttpUriLoader implements ModelLoader {
    public final Lazy width;
    public final Lazy height;
    public final boolean useCache;

    public HttpUriLoader(Lazy width, Lazy height, boolean useCache) {
        this.width = width;
        this.height = height;
        this.useCache = useCache;
    }

    @Override
    public final LoadData buildLoadData(Object model, BitmapLoadKey key, DataCallback datCallback) {
        var uri = (Uri) model;
        boolean isHttp = StringUtils.equals(uri.getScheme(), "http");
        if (!isHttp) {
            boolean isHttps = StringUtils.equals(uri.getScheme(), "https");
            if (!isHttps) return null;
        }
        return new HttpFetcher(uri.toString(), key, width, height, useCache);
    }
}
