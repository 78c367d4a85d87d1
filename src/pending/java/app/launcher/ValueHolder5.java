/*
 * Immutable holder of one Result2 value, set once by the constructor.
 */
package app.launcher;

public final class ValueHolder5 {
    public final Result2 value;

    public ValueHolder5(Result2 value) {
        this.value = value;
    }
}
