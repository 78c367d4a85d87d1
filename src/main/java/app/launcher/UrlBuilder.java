package app.launcher;

import okhttp3.HttpUrl;

/** Builds a URL of the launcher's backend API: the API base, then one path segment after another. */
public final class UrlBuilder {
    /** Host of the launcher's backend API. */
    public static final String API_HOST = "api.launcher.example";

    private final HttpUrl.Builder builder = new HttpUrl.Builder().scheme("https").host(API_HOST);

    /** Starts the path at the API base; {@code versioned} puts the request under the current API version ("v1"). */
    public UrlBuilder configure(boolean versioned) {
        if (versioned) {
            builder.addPathSegment("v1");
        }
        return this;
    }

    /** Appends one path segment (encoded as needed). */
    public UrlBuilder addPathSegment(String segment) {
        builder.addPathSegment(segment);
        return this;
    }

    /** Same as {@link #addPathSegment}. */
    public UrlBuilder appendPath(String segment) {
        return addPathSegment(segment);
    }

    /** Same as {@link #addPathSegment}. */
    public UrlBuilder add(String segment) {
        return addPathSegment(segment);
    }

    public HttpUrl build() {
        return builder.build();
    }
}
