/*
 * Carries a byte array with an integer type and marks its encoding as raw.
 */
package app.launcher;

public final class RawPayload extends BinaryPayload {
    public final int type;

    public RawPayload(int type, byte[] data) {
        super(data);
        this.type = type;
        encoding = BinaryPayload.ENCODING_RAW;
    }
}
