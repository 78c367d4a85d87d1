package app.launcher;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a file stream so that at most a fixed number of bytes can be read through it. Once
 * `$remaining` reaches 0 or the stream is closed, every read returns -1 without calling the
 * wrapped stream.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream $wrapped;
    public long $remaining;

    public LimitedInputStream(FileInputStream fileInputStream, long limit) {
        this.$wrapped = fileInputStream;
        this.$remaining = limit;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.$wrapped.close();
        // Zeroing the count makes later reads report end of stream instead of reaching the closed
        // file.
        this.$remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        long remaining = this.$remaining;
        if (remaining <= 0L) {
            return -1;
        }
        // The count drops before the read, so a wrapped end of stream still uses up one byte of
        // the limit.
        this.$remaining = remaining - 1L;
        return $wrapped.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if ($remaining <= 0L) {
            return -1;
        }
        // The request is capped at the bytes left: with 10 left and a 4096-byte buffer, only 10
        // bytes are requested.
        int read = $wrapped.read(buffer, offset, (int) Math.min((long) length, $remaining));
        if (read != -1) {
            $remaining -= (long) read;
        }
        return read;
    }
}
