/*
 * Groups parallel per-record arrays of offsets, flags, times and sizes under a RecordGroup,
 * together with an overall duration. Equal array lengths are enforced at construction, and count
 * records that shared length.
 */
package app.launcher;

public final class RecordBatch {
    public final RecordGroup group;
    public final long[] offsets;
    public final int[] flags;
    public final long[] times;
    public final int[] sizes;
    public final long duration;
    public final int count;

    public RecordBatch(RecordGroup group, long[] offsets, int[] flags, int limit, long[] times, int[] sizes, long duration) {
        // The three checks together require the offsets, flags and sizes arrays to be as long as
        // times; a mismatch fails before any field is assigned.
        ArgumentChecks.checkArgument(flags.length == times.length);
        ArgumentChecks.checkArgument(offsets.length == times.length);
        ArgumentChecks.checkArgument(sizes.length == times.length);
        this.group = group;
        this.offsets = offsets;
        this.flags = flags;
        this.times = times;
        this.sizes = sizes;
        this.duration = duration;
        this.count = offsets.length;
        // Marks the last entry.
        if (sizes.length > 0) {
            // The write changes the caller's own flags array, since the field holds the same
            // reference. Empty arrays skip it, because index length - 1 would be -1.
            flags[flags.length - 1] |= 0x20000000;
        }
    }
}
