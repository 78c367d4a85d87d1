/*
 * Prefix view of a buffer: byteAtChecked bounds the index by size, while byteAt is bounded only by
 * the array's length.
 */
package app.launcher;

/**
 * A view of the first {@code size} bytes of an existing byte array.
 */
public final class ByteArrayView extends ArrayByteSequence {
  public final int size;

  public ByteArrayView(final byte[] buffer, final int size) {
    super(buffer);
    // Requires 0 <= size <= buffer.length; for example, a size of 5 over a 4-byte buffer throws.
    Preconditions.checkPositionIndexes(0, size, buffer.length);
    this.size = size;
  }

  @Override
  public final byte byteAt(final int index) {
    return bytes[index];
  }

  @Override
  public final byte byteAtChecked(final int index) {
    // An OR of two ints is negative only when one of them is. With size 4 and index 4, this gives
    // 4 | -1, so the method throws.
    if ((index | (size - (index + 1))) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
      }
      throw new ArrayIndexOutOfBoundsException(
        "Index > length: " + index + ", " + size);
    }
    return bytes[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final void finish() {}
}
