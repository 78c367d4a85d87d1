package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A readable run of bytes of known size that can be opened at any offset, and closed when no longer read. */
public abstract class ByteSource implements Closeable {
    /** The number of bytes. */
    public abstract long size();

    /** A stream of at most length bytes, from start on. */
    public abstract InputStream openStream(long start, long length) throws IOException;

    @Override
    public abstract void close();
}
