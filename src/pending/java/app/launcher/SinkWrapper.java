/*
 * Cache write handle around a CacheEditor. It opens the editor's sink at index 1 and wraps it in a
 * CacheBodySink; closing closes that sink and aborts the edit, and only the first close does this.
 */
package app.launcher;

import java.io.IOException;

public final class SinkWrapper implements CacheRequestHandle {
    public final CacheBodySink source;
    public final StreamSink sink;
    public final CacheEditor delegate;
    public boolean closed;
    public final ResponseCache lock;

    public SinkWrapper(ResponseCache stream, CacheEditor inputStream) {

        this.lock = stream;
        this.delegate = inputStream;
        StreamSink ms = inputStream.newSink(1);
        this.sink = ms;
        this.source = new CacheBodySink(stream, this, ms);
    }

    public final void close() {
        // The flag is checked and set under the shared ResponseCache lock, so concurrent closes do
        // the work once; closing the sink and aborting run outside the lock.
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }

        // Errors while closing the sink are not passed on.
        EmptyBytes.closeQuietly(this.sink);

        try {
            // lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            // An IOException from abort is swallowed, so close never throws it.
            this.delegate.abort();
        } catch (IOException ignored) {
        }
    }

}
