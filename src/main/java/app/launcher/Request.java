package app.launcher;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * A request for media data: the URI, where to start (position) and how much to read (length, -1 = to the end), the
 * HTTP method version (1 = GET, 2 = POST, 3 = HEAD) with its body and headers, the cache key, flags and a tag;
 * {@link #owner} is who asked for it, if known.
 */
public final class Request {
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;
    public static final int HTTP_METHOD_HEAD = 3;

    public final Uri uri;
    public final long position;
    public final int version;
    public final byte[] httpBody;
    public final Map httpHeaders;
    public final long length;
    public final long absolutePosition;
    public final String key;
    public final int flags;
    public final Object tag;
    public Object owner;

    public Request(Uri uri, long position, int version, byte[] httpBody, Map httpHeaders, long length,
                   long absolutePosition, String key, int flags, Object tag) {
        if (position < 0 || absolutePosition + position < 0 || (length < 0 && length != -1)) {
            throw new IllegalArgumentException("Invalid position or length");
        }
        this.uri = uri;
        this.position = position;
        this.version = version;
        this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
        this.httpHeaders = Collections.unmodifiableMap(httpHeaders);
        this.length = length;
        this.absolutePosition = absolutePosition;
        this.key = key;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "DataSpec[" + version + " " + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }
}
