/*
 * Carries one WrappedValue in a public final field set at construction.
 */
package app.launcher;

public final class ValueHolder {
    public final WrappedValue value;

    public ValueHolder(WrappedValue value) {
        this.value = value;
    }

}
