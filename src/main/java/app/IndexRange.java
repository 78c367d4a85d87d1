package app;

/** A range of integers with its bounds (Kotlin's IntRange as the decompiled code names it). */
public final class IndexRange extends IndexProgression {
    public static final Companion Companion = new Companion();

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }

    public IndexRange(int first, int last) {
        this(first, last, 1);
    }

    /** The companion object of IndexRange: the empty range. */
    public static final class Companion {
        public final IndexRange EMPTY = new IndexRange(1, 0);

        private Companion() {
        }
    }
}
