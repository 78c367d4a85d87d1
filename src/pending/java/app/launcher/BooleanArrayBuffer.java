package app.launcher;

import java.util.Arrays;

public final class BooleanArrayBuffer extends PrimitiveArrayBuilder {
    public int count;

    public boolean[] values;

    // Grows to at least minCapacity, or to double the current size if that is larger.
    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] zArr = this.values;
        if (zArr.length < minCapacity) {
            // Example: length 4 with minCapacity 5 grows to 8, with minCapacity 20 to 20. An empty
            // array grows straight to minCapacity.
            int length = zArr.length * 2;
            int i2 = minCapacity;
            if (i2 < length) {
                i2 = length;
            }
            this.values = Arrays.copyOf(zArr, i2);
        }
    }

    @Override
    public final int getPosition() {
        return this.count;
    }

    @Override
    public final Object build() {
        // Returns a copy trimmed to count, so later writes to the buffer do not change it.
        return Arrays.copyOf(this.values, this.count);
    }
}
