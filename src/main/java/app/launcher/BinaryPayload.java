package app.launcher;

public class BinaryPayload {
    public static final int ENCODING_RAW = 1;

    public final byte[] data;
    public int encoding;

    public BinaryPayload(byte[] data) {
        this.data = data;
    }
}
