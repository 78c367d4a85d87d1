package app.launcher;

/** Lookups in byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean contains(byte[] array, byte value) {
        for (byte b : array) {
            if (b == value) return true;
        }
        return false;
    }
}
