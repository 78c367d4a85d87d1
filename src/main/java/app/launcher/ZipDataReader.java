package app.launcher;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads little-endian values of zip structures from a stream. */
public final class ZipDataReader {
    private final DataInputStream in;

    public ZipDataReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public byte readByte() throws IOException {
        return in.readByte();
    }

    public int readShortLe() throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        return b0 | (b1 << 8);
    }

    public int readIntLe() throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        int b2 = in.readUnsignedByte();
        int b3 = in.readUnsignedByte();
        return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
    }

    public void skip(long count) throws IOException {
        long left = count;
        while (left > 0) {
            long skipped = in.skip(left);
            if (skipped <= 0) {
                throw new IOException("unexpected end of zip data");
            }
            left -= skipped;
        }
    }
}
