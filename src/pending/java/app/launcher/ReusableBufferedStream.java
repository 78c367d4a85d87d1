/*
 * Buffered output stream that can be reused. close flushes and closes the current target, and
 * reset then points the stream at a new target with an empty buffer. reset requires close to have
 * been called first.
 */
package app.launcher;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedStream extends BufferedOutputStream {

    public boolean closed;

    @Override
    public final void close() {
        Throwable thrown = null;
        // The stream is marked closed before flushing, so reset is still allowed after flush or
        // the underlying close throws.
        closed = true;

        try {
            flush();
        } catch (Throwable t) {
            thrown = t;
        }

        try {
            out.close();
        } catch (Throwable t) {
            // Only the first failure is kept; a close error is dropped if flush already failed.
            thrown = thrown == null ? t : thrown;
        }

        if (thrown != null) {
            int flag = StreamFlags.value;
            throw sneakyThrow(thrown);
        }
    }

    public final void reset(OutputStream out) {
        Checks.require(closed);

        this.out = out;
        // The buffer count is cleared so bytes left unflushed for the previous target are not
        // written to the new one.
        this.count = 0;
        this.closed = false;
    }

    public ReusableBufferedStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedStream(OutputStream out, int size) {
        super(out, size);
    }

    // Rethrows the given throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
