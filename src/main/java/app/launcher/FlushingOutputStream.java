/*
 * Wraps an output stream so that close() only flushes it. Callers that really need to close the
 * wrapped stream must call closeSuper, which uses the standard FilterOutputStream close.
 */
package app.launcher;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushingOutputStream extends FilterOutputStream {
    // Only flushes, leaving the wrapped stream open.
    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.out.flush();
    }

    public final void closeSuper() throws IOException {
        super.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }

    public FlushingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
