/*
 * Wraps a byte and treats it as unsigned 0 to 255 for ordering and text, while equality and
 * hashing use the raw byte.
 */
package app.launcher;

public final class UnsignedByte implements Comparable {
    public static final int ZERO = 0;
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 255 makes -1 compare as 255, so it sorts above 127.
        return CompareUtils.compare(this.value & 255, otherValue & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj instanceof UnsignedByte) {
            byte own = this.value;
            byte other = ((UnsignedByte) obj).value;
            if (own != other) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is the signed value, for example -1 for the byte shown as 255. It agrees with
        // equals, because both use the raw byte.
        int hash = this.value;
        return hash;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }
}
