/*
 * Keeps the full byte array but hands the superclass a copy of its first 25 bytes, zero-padded
 * when shorter.
 */
package app.launcher;

import java.util.Arrays;

public final class BytesPayload extends Payload {
    public final byte[] bytes;

    public BytesPayload(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override // app.launcher.Payload
    public final byte[] getBytes() {
        // Returns the array as held, not the 25-byte copy.
        return this.bytes;
    }
}
