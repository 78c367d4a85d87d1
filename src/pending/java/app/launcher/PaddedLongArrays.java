/*
 * Implements ArrayPairSource without storing any arrays. The two-array constructor checks that
 * both arrays have matching lengths and, in one case, builds padded copies. The no-argument form
 * does nothing.
 */
package app.launcher;

public final class PaddedLongArrays implements ArrayPairSource {
    public PaddedLongArrays(final long[] first, final long[] second) {
        // The length check runs before either array is copied.
        Checks.checkArgument(first.length == second.length);
        final int length = second.length;
        // Copies are made only for a non-empty second array whose first element is positive. With
        // length 3 and second[0] of 5, both copies have length 4, and slot 0 is left at 0.
        if ((length > 0) && ((second[0]) > 0L)) {
            // Copies shifted right by one slot; they are built but not kept.
            final long[] growTheSorted = new long[length + 1];
            final long[] copy = new long[length + 1];
            System.arraycopy(first, 0, growTheSorted, 1, length);
            System.arraycopy(second, 0, copy, 1, length);
        }
    }

    public PaddedLongArrays() {
    }
}
