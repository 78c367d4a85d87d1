/*
 * Immutable holder of three ints, with constant string keys "0", "1" and "2" under which each
 * field can be stored.
 */
package app.launcher;

public final class PackedFields {

    // Keys are the field indices written in base 36
    public static final String FIRST_KEY = Integer.toString(0, 36);
    public static final String SECOND_KEY = Integer.toString(1, 36);
    public static final String THIRD_KEY = Integer.toString(2, 36);

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public PackedFields(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
