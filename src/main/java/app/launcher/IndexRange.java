package app.launcher;

/** A range of integers with its bounds (Kotlin's IntRange). */
public class IndexRange extends IndexProgression {
    public static final Companion Companion = new Companion();
    /** The empty range. */
    public static final IndexRange EMPTY = Companion.EMPTY;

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
