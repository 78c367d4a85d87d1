/*
 * Builds a short random id by writing a random UUID's 128 bits into 17 bytes, copying the first
 * byte into the spare last slot, and then replacing that first byte's high nibble with fixed bits.
 */
package app.launcher;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates a unique 22-character base64 short id.
 */
public final class ShortIdGenerator {

    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) (bytes[0] & LOW_NIBBLE_MASK | VERSION_BITS);
        // Flags 11 mean URL-safe with no wrapping or padding. The 17 bytes give 23 characters, and
        // keeping 22 also keeps the copied byte's high nibble.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
