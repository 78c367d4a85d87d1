/*
 * Holds one HTTP response: the request, protocol, status code and message, handshake, headers, an
 * optional body, links to related responses, and send and receive times. Every field except the
 * cache-control value is final and set once by the constructor. newBuilder carries these values
 * into a Builder for derived responses, and close and toString read the body and the request.
 */
package app.launcher;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final ByteSource body;
    /**
     * Not final because getCacheControl fills it on first use, and null means it has not been
     * parsed yet.
     */
    public CacheControl cacheControl;
    public final HttpResponse cacheResponse;
    public final int code;
    public final ScrollCallback exchange;
    public final Handshake handshake;
    public final String message;
    public final HttpResponse networkResponse;
    public final HttpResponse priorResponse;
    public final Protocol protocol;
    public final long receivedResponseAtMillis;
    public final FileStore request;
    public final Sizes headers;
    public final long sentRequestAtMillis;

    public HttpResponse(FileStore request, Protocol protocol, String message, int code, Handshake handshake, Sizes headers, ByteSource body,
                 HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, ScrollCallback exchange) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    @Override
    public final void close() {
        // Only a response that has a body can be closed; without a body this throws
        // IllegalStateException instead of doing nothing.
        if (this.body != null) {
            this.body.close();
            return;
        }
        throw new IllegalStateException("response is not eligible for a body and must not be closed".toString());
    }

    @Override
    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + "}";
    }

    public final Builder newBuilder() {
        Builder builder = new Builder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers are converted through toHeaders for the builder. The body and the linked
        // responses are assigned as the same references, so the builder and this response share
        // one body.
        builder.headers = this.headers.toHeaders();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    public final CacheControl getCacheControl() {
        CacheControl cacheControl = this.cacheControl;
        // Once stored, later calls return the same value without parsing again.
        if (cacheControl == null) {
            // parsed lazily from the headers on first access
            cacheControl = CacheControlParser.parse(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }
}
