/*
 * Byte buffer that grows on demand and yields a copy trimmed to the used size.
 */
package app.launcher;

import java.util.Arrays;

public final class GrowableByteArray extends GrowableArray {
    public byte[] buffer;
    public int size;

    @Override
    public final void ensureCapacity(int n) {
        byte[] buffer = this.buffer;
        if (buffer.length < n) {
            int doubled = buffer.length * 2;
            // Grows to the larger of double the length and n; for example, length 8 with n 10
            // gives 16, while n 20 gives 20.
            this.buffer = Arrays.copyOf(buffer, n < doubled ? doubled : n);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object build() {
        // Returns a new array, so later writes to buffer do not reach it.
        byte[] copy = Arrays.copyOf(this.buffer, this.size);
        return copy;
    }
}
