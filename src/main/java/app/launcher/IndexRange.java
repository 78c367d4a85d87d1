package app.launcher;

/** A range of integers with its bounds (Kotlin's IntRange as the decompiled code names it). */
public class IndexRange extends IndexProgression {
    /** The empty range. */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
