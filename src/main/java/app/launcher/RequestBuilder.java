/*
 * Mutable holder whose public fields are filled in directly or through setters, then turned into a
 * Request by build, which leaves the fields intact so the builder can build again.
 */
package app.launcher;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class RequestBuilder {
    public long absolutePosition;
    public byte[] httpBody;
    public Map httpHeaders;
    public String key;
    public long length;
    public long position;
    public Object tag;
    public Uri uri;
    public int flags;
    public int version;

    /**
     * Starts with version 1, no headers and absolutePosition -1, while position, length and flags
     * stay 0.
     */
    public RequestBuilder() {
        this.version = 1;
        this.httpHeaders = Collections.emptyMap();
        this.absolutePosition = -1L;
    }

    // leaves every field at its default value
    public RequestBuilder(int i) {
    }

    /**
     * Only uri is checked; every other field goes to the Request constructor as it is, in that
     * constructor's argument order.
     */
    public final Request build() {
        Checks.checkNotNull(this.uri, "The uri must be set.");
        return new Request(this.uri, this.position, this.version, this.httpBody,
                this.httpHeaders, this.length, this.absolutePosition, this.key, this.flags,
                this.tag);
    }

    public final void resetHeaders() {
        this.httpHeaders = MapConstants.DEFAULT_MAP;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setKey(String key) {
        this.key = key;
    }

}
