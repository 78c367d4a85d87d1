/*
 * Pairs an integer offset with a byte array, holding the array reference as given.
 */
package app.launcher;

public final class ByteChunk {
  public final int offset;
  public final byte[] bytes;

  public ByteChunk(int offset, byte[] bytes) {
    this.bytes = bytes;
    this.offset = offset;
  }
}
