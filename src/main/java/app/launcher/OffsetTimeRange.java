package app.launcher;

// A range of offsets, chained to the next range
public final class OffsetTimeRange {
    public ByteChunk owner; // The owner of this range
    public long baseOffset; // The base offset of the range
    public long endOffset; // The end offset of the range
    public OffsetTimeRange next; // Points to the next range (if any)

    public OffsetTimeRange(int length, long baseOffset) {
        Preconditions.checkState(this.owner == null);
        this.baseOffset = baseOffset;
        // endOffset is baseOffset plus length; base 100 and length 20 give 120.
        this.endOffset = baseOffset + length;
    }
}
