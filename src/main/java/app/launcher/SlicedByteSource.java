package app.launcher;

import java.io.IOException;
import java.io.InputStream;

public final class SlicedByteSource extends ByteSource {

    public final ByteSource source;
    public final long startOffset;
    public final long endOffset;

    /**
     * Both ends are clamped to the wrapped source: offset 10, size 50 over 40 bytes gives a
     * 30-byte slice.
     */
    public SlicedByteSource(ByteSource s, long offset, long size) {
        this.source = s;
        this.startOffset = clamp(offset);
        this.endOffset = clamp(startOffset + size);
    }

    @Override
    public final long size() {
        return endOffset - startOffset;
    }

    @Override
    public final InputStream openStream(long start, long maxSize) throws IOException {
        // The stream begins at start within the slice and ends no later than endOffset.
        long newStart = Math.min(clamp(startOffset + start), endOffset);
        // maxSize counts from newStart: slice 10–40, start 5, maxSize 100 opens 25 bytes at 15.
        long newEnd   = Math.min(clamp(newStart        + maxSize), endOffset);
        return source.openStream(newStart, newEnd - newStart);
    }

    /**
     * Closing the slice leaves the wrapped source open.
     */
    @Override
    public final void close() {
        // no-op
    }

    // Limits an offset to the range from 0 to the size of the wrapped source.
    public final long clamp(long offset) {
        return offset < 0 ? 0 : offset > source.size() ? source.size() : offset;
    }

}
