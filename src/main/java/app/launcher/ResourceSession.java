package app.launcher;

import java.io.Closeable;

/** A stream being read into a buffer; closing the session releases both. */
public final class ResourceSession {
    /** The buffer the stream is read into. */
    public interface Buffer {
        void release();
    }

    public final Object lock = new Object();
    public boolean active = true;
    public final Buffer buffer;
    public Closeable stream;

    public ResourceSession(Buffer buffer, Closeable stream) {
        this.buffer = buffer;
        this.stream = stream;
    }
}
