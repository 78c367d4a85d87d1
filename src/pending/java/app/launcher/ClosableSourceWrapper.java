/*
 * Wraps a ReadableSource as a ByteSource that can be closed once, after which it refuses to hand
 * out the stream. Both openStream and close synchronize on the wrapper, so a close cannot
 * interleave with an open.
 */
package app.launcher;

public final class ClosableSourceWrapper extends ByteSource {
    public final ParcelWriter wrapped;
    public final ReadableSource source;
    public boolean closed;

    public ClosableSourceWrapper(ReadableSource source, ParcelWriter wrapped) {
        this.wrapped = wrapped;
        this.source = source;
    }

    @Override
    public final ParcelWriter getWrapped() {
        return wrapped;
    }

    @Override
    public final synchronized ReadableSource openStream() {
        // The closed check comes first, so a closed wrapper reports IllegalStateException even
        // when the source is null.
        if(!!this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        ReadableSource current = this.source;
        if(current == null) {
            NullCheck.INSTANCE.fail(null);
            // Throwing null raises a NullPointerException if NullCheck.fail returns normally.
            throw null;
        }
        return current;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before closing, so a concurrent open waiting on the lock then fails; a
        // second close passes the source to ResourceUtils.close again.
        this.closed = true;
        ReadableSource current = this.source;
        if(current != null) {
            ResourceUtils.close(current);
        }
    }
}
