package app.launcher;

import java.io.Closeable;

/** Closing of streams and other resources whose close errors don't matter (the data was read already). */
public final class Resources2 {
    private Resources2() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // the stream was read to its end; a failing close loses nothing
        }
    }
}
