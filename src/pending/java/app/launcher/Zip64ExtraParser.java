/*
 * Callback run for each extra field of a zip entry, given the field's header id and data size. For
 * header id 1 (Zip64 extended information), it replaces each of compressed size, uncompressed size
 * and header offset that holds the 32-bit sentinel 0xFFFFFFFF with the next value from longReader,
 * in that order. A second Zip64 field or one shorter than minLength is rejected. Other header ids
 * are ignored.
 */
package app.launcher;

import java.io.IOException;
import kotlin.Unit;

public final class Zip64ExtraParser extends LambdaBase implements SuspendFunction {
    public final ActionHandler input;
    public final long minLength;
    public final RetryBackoff compressedSize;
    public final LongReader longReader;
    public final RetryBackoff uncompressedSize;
    public final RetryBackoff headerOffset;

    public Zip64ExtraParser(ActionHandler input, long minLength, RetryBackoff compressedSize, LongReaderProvider lengthProvider, RetryBackoff uncompressedSize, RetryBackoff headerOffset) {
        super(2);
        this.input = input;
        this.minLength = minLength;
        this.compressedSize = compressedSize;
        this.longReader = lengthProvider;
        this.uncompressedSize = uncompressedSize;
        this.headerOffset = headerOffset;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int tag = ((Number) headerId).intValue();
            long sz = ((Number) dataSize).longValue();
            if (tag == 1) {
                // The flag lives on the shared input object, so it persists across calls for the
                // same entry.
                if (this.input.zip64Seen) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                this.input.zip64Seen = true;
                // The length is checked before any value is read, so a short field consumes
                // nothing.
                if (sz < this.minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                RetryBackoff retryBackoff = this.compressedSize;
                // Only sentinel fields consume a value, in fixed order. For example, compressed
                // size 4294967295 with uncompressed size 1000 reads one long for the compressed
                // size and leaves 1000 as it is.
                retryBackoff.value = retryBackoff.value == 4294967295L ? this.longReader.read() : retryBackoff.value;
                RetryBackoff retryBackoff2 = this.uncompressedSize;
                retryBackoff2.value = retryBackoff2.value == 4294967295L ? this.longReader.read() : retryBackoff2.value;
                RetryBackoff retryBackoff3 = this.headerOffset;
                retryBackoff3.value = retryBackoff3.value == 4294967295L ? this.longReader.read() : retryBackoff3.value;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Lets the checked IOException escape invoke unchanged instead of wrapped, even though
            // invoke cannot declare it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
