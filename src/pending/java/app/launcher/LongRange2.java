/*
 * Segment range that adds its own start and end values, kept apart from the start and length given
 * to the superclass.
 */
package app.launcher;

public final class LongRange2 extends SegmentRange {

    public final long start;
    public final long end;

    public LongRange2(RangedUri rangedUri, long start, long length, long start2, long end) {
        super(rangedUri, start, length);
        // This field takes start2; the first start argument only goes to the superclass.
        this.start = start2;
        this.end = end;
    }
}
